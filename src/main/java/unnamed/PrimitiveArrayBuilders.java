package unnamed;

/** kotlinx.serialization's ensureCapacity default: room for one more element. */
public final class PrimitiveArrayBuilders {
    public static void ensureCapacityForOneMore(PrimitiveArrayBuffer builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
