package unnamed;

/**
 * The metadata (policy) a ValueSource gives beside its value.
 */
public interface ValueMetadata {
}
