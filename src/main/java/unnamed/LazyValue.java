package unnamed;

/** A value computed once, on first use, under a lock (Kotlin's lazy). */
public final class LazyValue {
    private Provider initializer;
    private Object value;

    public LazyValue(Provider initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.get();
            initializer = null;
        }
        return value;
    }
}
