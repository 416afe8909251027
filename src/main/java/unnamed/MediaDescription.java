package unnamed;

/** One SDP media description (media3 MediaDescription), with its rtpmap attribute. */
public final class MediaDescription {
    public final RtpMap rtpMap;

    public MediaDescription(RtpMap rtpMap) {
        this.rtpMap = rtpMap;
    }
}
