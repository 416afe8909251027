package unnamed;

/** One track of an RTSP period with its loader (media3 RtspMediaPeriod.RtspLoaderWrapper). */
public final class RtspTrack {
    public final RtspPeriod period;
    public final RtpLoadInfo loadInfo;
    public final TrackLoader loader;

    public RtspTrack(RtspPeriod period, RtspMediaTrack track, int trackId, Object sourceFactory) {
        this.period = period;
        this.loadInfo = new RtpLoadInfo(new TrackDescriptor(trackId, track, sourceFactory));
        this.loader = new TrackLoader("ExoPlayer:RtspMediaPeriod:RtspLoaderWrapper " + trackId);
    }
}
