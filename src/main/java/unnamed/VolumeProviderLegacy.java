/*
 * Relays platform volume requests to the holder's callback, posting each to the holder's handler
 * so it runs on that handler's thread.
 */
package unnamed;

import android.media.VolumeProvider;

/** The platform volume provider before API 30: as VolumeProviderV30, without a control id. */
public final class VolumeProviderLegacy extends VolumeProvider {
    public final VolumeProviderHolder holder;

    public VolumeProviderLegacy(VolumeProviderHolder holder, int volumeControl, int maxVolume, int currentVolume, int kind) {
        super(volumeControl, maxVolume, currentVolume);
        this.holder = holder;
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        // The lambda captures volume, and the callback runs later, when the handler reaches it.
        holder.handler.post(() -> holder.callback.setVolumeTo(volume));
    }

    @Override
    public final void onAdjustVolume(int direction) {
        holder.handler.post(() -> holder.callback.adjustVolume(direction));
    }
}
