package unnamed;

/** Exposes a track no reader supports, so that it is listed but not read (media3 UnknownSubtitlesExtractor). */
public final class FallbackRenderer extends Renderer {
    public final int kind;
    public final TrackFormat format;

    public FallbackRenderer(int kind, TrackFormat format) {
        this.kind = kind;
        this.format = format;
    }
}
