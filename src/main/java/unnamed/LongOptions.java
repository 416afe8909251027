package unnamed;

/** okio's TypedOptions with long values: values[i] is the answer when choice i of options matches. */
public final class LongOptions {
    public final ByteOptions options;
    public final long[] values;

    public LongOptions(ByteOptions options, long[] values) {
        this.options = options;
        this.values = values;
    }
}
