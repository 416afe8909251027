/*
 * Drops (kind 0) or takes (kind 1) leading source elements that match the predicate; each
 * iterator() call builds a fresh ComposedIterator from this object.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Kotlin's DropWhileSequence (kind 0) and TakeWhileSequence (kind 1): source sequence, predicate predicate.
 */
public final class WhileSequence implements Sequence {
    public final Object sequence;
    public final Object predicate;
    public final int kind;

    public WhileSequence(Sequence source, Mapper predicate, int kind) {
        this.sequence = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        // The extra byte argument selects the take-while constructor.
        return kind == 0 ? new ComposedIterator(this) : new ComposedIterator(this, (byte) 0);
    }
}
