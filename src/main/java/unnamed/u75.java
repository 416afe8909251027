package unnamed;

/**
 * A bag of static helpers. p is Guava's checkElementsNotNull; the DTS helpers R and i belong to
 * another part.
 */
public final class u75 {
    /** Rejects a null among the first n items, naming its index. */
    public static void p(int n, Object[] items) {
        for (int i = 0; i < n; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
