package unnamed;

// Kotlin's Pair. Not final: the obfuscated names of the same pair (ul3, KeyValue, ReadOnlyMap, EventField) extend it.
public class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
