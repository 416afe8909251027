package unnamed;

/** The player's subtitle parser factory: inner tells which formats are parsed, PGS gets its own parser. */
public class CueParserFactoryWrapper {
    public final Object inner;

    public CueParserFactoryWrapper(Object inner) {
        this.inner = inner;
    }

    public CueParser createPgsWrapper(TrackFormat format) {
        if ("application/pgs".equals(format.sampleMimeType)) {
            return new PgsParser();
        }
        throw new IllegalArgumentException("Unsupported MIME type: " + format.sampleMimeType);
    }
}
