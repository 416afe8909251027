/*
 * Static factories that pass their arguments to platform constructors in a different order, giving
 * a task description a zero icon.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.session.MediaSessionManager;

public abstract class MediaSessionHelper {
   public static ActivityManager.TaskDescription newTaskDescription(int colorPrimary, String label) {
      return new ActivityManager.TaskDescription(label, 0, colorPrimary);
   }

   public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, String packageName, int uid) {
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }
}
