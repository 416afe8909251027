package unnamed;

import android.net.Uri;

/**
 * The RTSP client of a session (media3 RtspClient): its state (0 init, 1 ready, 2 playing), the
 * period listener it reports to, and a pending seek. The RTSP transport is not rebuilt here:
 * startPlayback keeps the start of the PLAY request that the message sender would send.
 */
public final class RtspSession {
    public final Logger22 listener;
    public final Uri uri;
    public int state;
    public boolean pausePending;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public boolean tracksReceived;
    public long playStartMs = -9223372036854775807L;

    public RtspSession(Logger22 listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }

    public void startPlayback(long offsetMs) {
        this.playStartMs = offsetMs;
    }
}
