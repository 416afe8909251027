package unnamed;

// Alias holder of Kotlin's shared empty list.
public final class EmptyItems {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
