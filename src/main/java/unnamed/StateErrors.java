package unnamed;

/** Thrown where a reader reaches a state it never sets. */
public final class StateErrors {
    public static void illegalState() {
        throw new IllegalStateException();
    }
}
