package unnamed;

/** The subtitle formats the player parses itself, and how each format's cues replace earlier ones. */
public final class CueFormatSupport {
    public final int kind;

    public CueFormatSupport(int kind) {
        this.kind = kind;
    }

    /** 1 (merge) for WebVTT, SSA and SubRip, 2 (replace) for TTML, TX3G, PGS and DVB; 0 for the formats it does not parse. */
    private static int replacementBehavior(String mimeType) {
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
        return 0;
    }

    public final int getFormatSupportFlags(TrackFormat format) {
        int behavior = replacementBehavior(format.sampleMimeType);
        if (behavior == 0) {
            throw new IllegalArgumentException("Unsupported MIME type: " + format.sampleMimeType);
        }
        return behavior;
    }

    public final boolean canHandleFormat(TrackFormat format) {
        return replacementBehavior(format.sampleMimeType) != 0;
    }
}
