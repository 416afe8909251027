package unnamed;

/** Kotlin's Unit under another holder name. */
public final class NativeLoadResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
