package unnamed;

/**
 * The codec a BaseCodecWrapper wraps.
 */
public interface CodecWrapper {
}
