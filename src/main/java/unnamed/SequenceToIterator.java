package unnamed;

import kotlin.sequences.Sequence;

/**
 * Sequence::iterator as a function: what flattening applies to each inner sequence.
 */
public final class SequenceToIterator implements Mapper {
    public static final SequenceToIterator INSTANCE = new SequenceToIterator();

    @Override
    public final Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
