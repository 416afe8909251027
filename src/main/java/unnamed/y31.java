package unnamed;

import java.util.Iterator;

/**
 * Kotlin's DropWhileSequence (kind 0) and TakeWhileSequence (kind 1): source b, predicate c.
 */
public final class y31 implements bg4 {
    public final Object b;
    public final Object c;
    public final int kind;

    public y31(bg4 source, a62 predicate, int kind) {
        this.b = source;
        this.c = predicate;
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        return kind == 0 ? new ComposedIterator(this) : new ComposedIterator(this, (byte) 0);
    }
}
