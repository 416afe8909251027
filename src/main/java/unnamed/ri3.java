package unnamed;

/** Preconditions (GMS Preconditions). */
public final class ri3 {
    public static Object u(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
