package unnamed;

/** An SDP rtpmap attribute (media3 MediaDescription.RtpMapAttribute): the payload's encoding name. */
public final class RtpMap {
    public final String encoding;

    public RtpMap(String encoding) {
        this.encoding = encoding;
    }
}
