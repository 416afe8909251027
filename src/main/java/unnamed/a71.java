package unnamed;

// Alias holder of Kotlin's shared empty list (EmptyList.INSTANCE) under its obfuscated name.
public final class a71 {
    public static final EmptyList q = EmptyList.INSTANCE;

    private a71() {
    }
}
