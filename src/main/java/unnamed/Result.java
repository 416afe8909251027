package unnamed;

/**
 * The result a ValueSupplier gives; Defaults.RESULT is the one to use when nothing else is known.
 */
public final class Result {
}
