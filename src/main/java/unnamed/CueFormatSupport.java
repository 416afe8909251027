package unnamed;

/** The subtitle formats the player parses itself, and how each format's cues replace earlier ones. */
public final class CueFormatSupport {
    public final int kind;

    public CueFormatSupport(int kind) {
        this.kind = kind;
    }

    /** 1 (merge) for WebVTT, SSA and SubRip, 2 (replace) for TTML, TX3G, PGS and DVB. */
    public final int getFormatSupportFlags(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "text/vtt":
                case "text/x-ssa":
                case "application/x-subrip":
                    return 1;
                case "application/ttml+xml":
                case "application/x-quicktime-tx3g":
                case "application/pgs":
                case "application/dvbsubs":
                    return 2;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Unsupported MIME type: " + mimeType);
    }

    public final boolean canHandleFormat(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        return mimeType != null && (mimeType.equals("text/vtt") || mimeType.equals("text/x-ssa") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-quicktime-tx3g")
                || mimeType.equals("application/pgs") || mimeType.equals("application/dvbsubs"));
    }
}
