package unnamed;

import java.util.ListIterator;

/** Guava's UnmodifiableListIterator: it walks a list that it cannot change. */
public abstract class UnmodifiableListIterator implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
