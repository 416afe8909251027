package unnamed;

/** Alias holder of MimeTypeHelper (normalize). */
public final class MimeTypeNormalizer extends MimeTypeHelper {
}
