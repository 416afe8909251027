package unnamed;

/** Reads a track with the reader a factory made for its format (media3 SubtitleExtractor). */
public final class FactoryRenderer extends Renderer {
    public final Object reader;
    public final TrackFormat format;

    public FactoryRenderer(Object reader, TrackFormat format) {
        this.reader = reader;
        this.format = format;
    }
}
