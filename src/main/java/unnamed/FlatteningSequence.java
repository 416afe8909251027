package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's FlatteningSequence: each element of sequence is mapped by transformer to a sequence whose
 * elements follow one another.
 */
public final class FlatteningSequence implements Sequence {
    public final Sequence sequence;
    public final Mapper transformer;

    public FlatteningSequence(Sequence source, Mapper transformer) {
        this.sequence = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new ComposedIterator(this);
    }
}
