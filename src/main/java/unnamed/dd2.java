package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator helpers.
 */
public final class dd2 {
    private dd2() {
    }

    /** next() past the end. */
    public static void i() {
        throw new NoSuchElementException();
    }
}
