package unnamed;

/** The loading side of an RTSP track (media3 RtspMediaPeriod.RtpLoadInfo). */
public final class RtpLoadInfo {
    public final TrackDescriptor loadable;

    public RtpLoadInfo(TrackDescriptor loadable) {
        this.loadable = loadable;
    }
}
