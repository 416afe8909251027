package unnamed;

/** Makes the reader of one side-loaded subtitle from its spec (kind 9 of the extractor factories). */
public final class SubtitleExtractorFactory {
    public final int kind;
    public final SubtitleExtractorSpec spec;

    public SubtitleExtractorFactory(int kind, SubtitleExtractorSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
