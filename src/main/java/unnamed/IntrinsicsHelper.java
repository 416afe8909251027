package unnamed;

/** Kotlin's Intrinsics helpers. */
public final class IntrinsicsHelper {
    /** Kotlin's ==: null-safe equals. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
