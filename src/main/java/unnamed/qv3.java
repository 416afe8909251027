package unnamed;

/** kotlinx.serialization's ensureCapacity default: room for one more element. */
public final class qv3 {
    public static void c(PrimitiveArrayBuffer builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
