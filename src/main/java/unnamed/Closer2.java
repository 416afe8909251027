package unnamed;

/**
 * Static helpers; this file holds toThrowable.
 */
public final class Closer2 {
    // The error for a value an encoder cannot take: the shrinker removed the value's class
    // (ClientMetrics), so whatever arrives is of another class.
    public static RuntimeException toThrowable(Object value) {
        return new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be encoded");
    }
}
