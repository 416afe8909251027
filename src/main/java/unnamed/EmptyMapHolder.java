package unnamed;

// Alias holder of Kotlin's shared empty map.
public final class EmptyMapHolder {
    public static final EmptyMapImpl INSTANCE = EmptyMapImpl.INSTANCE;
}
