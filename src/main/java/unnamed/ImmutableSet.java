package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Guava's ImmutableSet. asList() is its list view, copyIntoArray copies into an array, isPartialView()
 * tells whether it is a view over a larger structure, and unmodifiableIterator() is its unmodifiable iterator.
 */
public abstract class ImmutableSet extends AbstractSet {
    public abstract ImmutableList asList();

    public abstract int copyIntoArray(int offset, Object[] target);

    public abstract boolean isPartialView();

    public abstract UnmodifiableListIterator unmodifiableIterator();

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }
}
