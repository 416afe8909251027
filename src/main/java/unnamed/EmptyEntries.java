package unnamed;

// Alias holder of Kotlin's shared empty map.
public final class EmptyEntries {
    public static final EmptyMapImpl INSTANCE = EmptyMapImpl.INSTANCE;
}
