package unnamed;

/** Throws for a bad position, with the message built by the caller. */
public final class Failures {
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
