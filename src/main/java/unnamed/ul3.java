package unnamed;

// Kotlin's Pair under another name: the same pair as KeyValuePair.
public final class ul3 extends KeyValuePair<Object, Object> {
    public ul3(Object first, Object second) {
        super(first, second);
    }
}
