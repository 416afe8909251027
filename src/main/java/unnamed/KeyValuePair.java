package unnamed;

// Kotlin's Pair. Not final: the other names of the same pair (KeyValue, ReadOnlyMap, EventField) extend it.
public class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
