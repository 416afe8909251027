/*
 * Adds nothing to BaseCodecWrapper; it only forwards the CodecWrapper to the superclass.
 */
package unnamed;

public final class ExtendedWrapper extends BaseCodecWrapper {
    public ExtendedWrapper(CodecWrapper codecWrapper) {
        super(codecWrapper);
    }
}
