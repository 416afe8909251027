package unnamed;

/** A side-loaded subtitle source shifted by the same offset as the main source. */
public final class OffsetSubtitleSource extends MediaSourceBase {
    public final SideloadedSubtitleSource source;
    public final long offsetUs;

    public OffsetSubtitleSource(SideloadedSubtitleSource source, long offsetUs) {
        super(source.mediaItem);
        this.source = source;
        this.offsetUs = offsetUs;
    }
}
