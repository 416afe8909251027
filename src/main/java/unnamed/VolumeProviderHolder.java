/*
 * Holds volume settings together with a handler and callback, and builds one VolumeProvider from
 * those settings on first request. It picks VolumeProviderV30 on API 30 and above and
 * VolumeProviderLegacy below that.
 */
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

   /**
    * The first call caches the provider, so later calls return that same object and never pass on
    * later changes to currentVolume. Only the V30 variant receives label.
    */
   public final VolumeProvider getVolumeProvider() {
      VolumeProvider provider = this.volumeProvider;
      if (provider == null) {
         if (Build.VERSION.SDK_INT >= 30) {
            provider = new VolumeProviderV30(this, this.volumeControl, this.maxVolume, this.currentVolume, this.label, 0);
         } else {
            provider = new VolumeProviderLegacy(this, this.volumeControl, this.maxVolume, this.currentVolume, 0);
         }

         this.volumeProvider = provider;
      }

      return provider;
   }
}
