package unnamed;

// Kotlin's Pair under another name: the same pair as KeyValuePair.
public final class KeyValue extends KeyValuePair<Object, Object> {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
