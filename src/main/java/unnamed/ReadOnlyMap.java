package unnamed;

// Kotlin's Pair under another name: the same pair as KeyValuePair.
public final class ReadOnlyMap extends KeyValuePair<Object, Object> {
    public ReadOnlyMap(Object first, Object second) {
        super(first, second);
    }
}
