package unnamed;

/**
 * Static helpers; this file holds toThrowable and a hash step.
 */
public final class Closer2 {
    // One step of a Kotlin data-class hash: add the boolean's hash, then multiply.
    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // The error for a value an encoder cannot take: the value's class (ClientMetrics) is not part of
    // the app, so whatever arrives is of another class.
    public static RuntimeException toThrowable(Object value) {
        return new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be encoded");
    }

    // Closes closeable; what it throws goes to the caller.
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
