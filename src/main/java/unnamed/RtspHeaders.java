package unnamed;

/** The headers of an RTSP response (media3 RtspHeaders). */
public final class RtspHeaders {
}
