package unnamed;

import android.net.Uri;

/** One media of an RTSP session's SDP with the URI to set it up at (media3 RtspMediaTrack). */
public final class RtspMediaTrack {
    public final RtspHeaders headers;
    public final MediaDescription media;
    public final Uri uri;

    public RtspMediaTrack(RtspHeaders headers, MediaDescription media, Uri uri) {
        this.headers = headers;
        this.media = media;
        this.uri = uri;
    }
}
