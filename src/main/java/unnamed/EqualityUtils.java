package unnamed;

/** Alias holder of IntrinsicsHelper.areEqual. */
public final class EqualityUtils {
    public static boolean areEqual(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }
}
