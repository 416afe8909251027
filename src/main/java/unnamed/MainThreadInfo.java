package unnamed;

import android.os.Looper;

public abstract class MainThreadInfo {
   public static final long mainThreadId;

   static {
      long id = -1L;

      try {
         id = Looper.getMainLooper().getThread().getId();
      } catch (Exception e) {
         // Keeps -1 when the main looper is not available.
      }

      mainThreadId = id;
   }
}
