package unnamed;

/** Kotlin's Intrinsics under an obfuscated holder; each static forwards to IntrinsicsHelper. */
public final class n72 {
    public static boolean d(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }

    public static void u0() {
        IntrinsicsHelper.throwIndexOverflow();
    }
}
