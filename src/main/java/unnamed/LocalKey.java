package unnamed;

/** Compose's CompositionLocal: a value handed down the composition by key. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
