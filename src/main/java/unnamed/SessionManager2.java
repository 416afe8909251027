package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Hears audio outputs come and go (kind 2: the player view re-applies its downmix for the new route). */
public final class SessionManager2 extends AudioDeviceCallback {
    public final int kind;
    public final AudioRenderer view;

    public SessionManager2(int kind, AudioRenderer view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioRenderer.onAudioRouteChanged(view);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRenderer.onAudioRouteChanged(view);
    }
}
