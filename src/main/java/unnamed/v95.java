package unnamed;

// Alias holder of Kotlin's Unit under its obfuscated name.
public final class v95 {
    public static final Unit a = Unit.INSTANCE;
}
