package unnamed;

import android.media.VolumeProvider;
import android.os.Build;
import android.os.Handler;

public final class VolumeProviderHolder {
   public VolumeProvider volumeProvider;
   public final Handler handler;
   public final CallbackHandler callback;
   public final int volumeControl;
   public final int maxVolume;
   public int currentVolume;
   public final String label;

   public VolumeProviderHolder(int volumeControl, int maxVolume, int currentVolume, String label, Handler handler, CallbackHandler callback) {
      this.handler = handler;
      this.callback = callback;
      this.volumeControl = volumeControl;
      this.maxVolume = maxVolume;
      this.currentVolume = currentVolume;
      this.label = label;
   }

   public final VolumeProvider getVolumeProvider() {
      VolumeProvider volumeProvider1 = this.volumeProvider;
      if (volumeProvider1 == null) {
         if (Build.VERSION.SDK_INT >= 30) {
            int currentVolume = this.currentVolume;
            String label = this.label;
            int volumeControl = this.volumeControl;
            int maxVolume = this.maxVolume;
            volumeProvider1 = new VolumeProviderV30(this, volumeControl, maxVolume, currentVolume, label, 0);
         } else {
            int currentVolume = this.currentVolume;
            int volumeControl = this.volumeControl;
            int maxVolume = this.maxVolume;
            volumeProvider1 = new VolumeProviderLegacy(this, volumeControl, maxVolume, currentVolume, 0);
         }

         this.volumeProvider = volumeProvider1;
      }

      return volumeProvider1;
   }
}
