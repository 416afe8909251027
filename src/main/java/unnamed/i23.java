package unnamed;

/** Fails with a NullPointerException that carries message. */
public final class i23 {
    public static void p(String message) {
        ArgumentErrors.nullArgument(message);
    }
}
