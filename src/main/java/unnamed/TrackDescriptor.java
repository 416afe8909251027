package unnamed;

/** The load of one RTSP track's RTP data (media3 RtpDataLoadable). */
public final class TrackDescriptor {
    public final int trackId;
    public final RtspMediaTrack track;
    public final Object sourceFactory;

    public TrackDescriptor(int trackId, RtspMediaTrack track, Object sourceFactory) {
        this.trackId = trackId;
        this.track = track;
        this.sourceFactory = sourceFactory;
    }
}
