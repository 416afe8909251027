package unnamed;

/**
 * Alias of ValueEncoder.
 */
public interface Encoder extends ValueEncoder {
}
