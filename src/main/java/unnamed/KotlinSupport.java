package unnamed;

// Alias holder of Kotlin's Intrinsics.areEqual.
public final class KotlinSupport {
    public static boolean areEqual(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }
}
