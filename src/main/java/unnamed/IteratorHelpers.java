package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator helpers.
 */
public final class IteratorHelpers {
    private IteratorHelpers() {
    }

    /** next() past the end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
