package unnamed;

/**
 * Thrown-argument helpers.
 */
public final class ArgumentErrors {
    // A required argument was null: throws NullPointerException with the message.
    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
