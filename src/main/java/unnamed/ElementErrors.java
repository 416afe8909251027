package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's failure of first { } when no element matches. */
public final class ElementErrors {
    public static void fail(String message) {
        throw new NoSuchElementException(message);
    }
}
