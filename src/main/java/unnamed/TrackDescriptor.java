package unnamed;

/** The load of one RTSP track's RTP data (media3 RtpDataLoadable). */
public final class TrackDescriptor {
    public final RtspMediaTrack track;

    public TrackDescriptor(int trackId, RtspMediaTrack track, Object sourceFactory) {
        this.track = track;
    }
}
