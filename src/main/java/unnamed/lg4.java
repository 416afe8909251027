package unnamed;

/**
 * Sequence::iterator as a function: what flattening applies to each inner sequence.
 */
public final class lg4 implements a62 {
    public static final lg4 x = new lg4();

    @Override
    public final Object a(Object sequence) {
        return ((bg4) sequence).iterator();
    }
}
