package unnamed;

import java.util.NoSuchElementException;

/** Thrown by an iterator asked to step past its end. */
public final class IterationErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
