package unnamed;

/** A container reader (media3 Extractor). */
public interface StreamParser {
}
