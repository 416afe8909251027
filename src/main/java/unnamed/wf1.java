package unnamed;

import java.util.Iterator;

/**
 * Kotlin's FlatteningSequence: each element of b is mapped by c to a sequence whose elements
 * follow one another.
 */
public final class wf1 implements bg4 {
    public final bg4 b;
    public final a62 c;

    public wf1(bg4 source, a62 transformer) {
        this.b = source;
        this.c = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new ComposedIterator(this);
    }
}
