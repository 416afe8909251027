package unnamed;

import android.media.VolumeProvider;

/** The platform volume provider with a control id (API 30): requests go to the holder's callback on its handler. */
public final class VolumeProviderV30 extends VolumeProvider {
    public final VolumeProviderHolder holder;

    public VolumeProviderV30(VolumeProviderHolder holder, int volumeControl, int maxVolume, int currentVolume, String controlId, int kind) {
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.holder = holder;
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        holder.handler.post(() -> holder.callback.setVolumeTo(volume));
    }

    @Override
    public final void onAdjustVolume(int direction) {
        holder.handler.post(() -> holder.callback.adjustVolume(direction));
    }
}
