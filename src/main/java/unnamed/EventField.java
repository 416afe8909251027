package unnamed;

// Kotlin's Pair under another name: the same pair as KeyValuePair.
public final class EventField extends KeyValuePair<Object, Object> {
    public EventField(Object first, Object second) {
        super(first, second);
    }
}
