package unnamed;

/** kotlinx.serialization's built-in serializer of one primitive kind, known by its serial name. */
public final class PrimitiveSerializer implements Visitor {
    public static final PrimitiveSerializer STRING = new PrimitiveSerializer("kotlin.String");
    public static final PrimitiveSerializer LONG = new PrimitiveSerializer("kotlin.Long");

    public final JsonOptions descriptor;

    public PrimitiveSerializer(String serialName) {
        this.descriptor = new JsonOptions(serialName);
    }

    @Override
    public JsonOptions getDescriptor() {
        return descriptor;
    }
}
