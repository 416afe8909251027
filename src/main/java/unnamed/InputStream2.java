package unnamed;

/** Extractor input (media3 ExtractorInput); PeekableInput is the implementation. */
public interface InputStream2 {
}
