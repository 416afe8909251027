// Stand-in for Google Cast (com.google.android.gms.cast.framework.CastSession): a session with a Cast
// receiver: its media client and the receiver's volume (0.0 to 1.0). Unlike the SDK, setVolume does
// not declare IOException: there is no receiver link here to fail.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private double volume = 1.0;

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
