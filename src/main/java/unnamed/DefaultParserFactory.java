package unnamed;

/** Makes a fresh set of container readers (media3 DefaultExtractorsFactory). */
public interface DefaultParserFactory {
    StreamParser[] createAll();
}
