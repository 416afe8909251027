package unnamed;

// Alias holder of Kotlin's shared empty list.
public final class EmptyListImpl {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;
}
