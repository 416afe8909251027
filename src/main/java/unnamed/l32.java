package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Guava's ImmutableSet. a() is its list view, b copies into an array, h() tells whether it is a view
 * over a larger structure, and i_3() is its unmodifiable iterator.
 */
public abstract class l32 extends AbstractSet {
    public abstract a32 a();

    public abstract int b(int offset, Object[] target);

    public abstract boolean h();

    public abstract da5 i_3();

    @Override
    public final Iterator iterator() {
        return i_3();
    }
}
