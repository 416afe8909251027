package unnamed;

/**
 * kotlinx.serialization's PrimitiveArraySerializer. b is the array's descriptor, named after the
 * element's ("kotlin.Double" gives "kotlin.DoubleArray"). h is the size, n an empty array, o writes the
 * first n elements, j reads element i into a builder, and k makes a builder from an array.
 */
public abstract class PrimitiveArraySerializer implements Visitor {
    public final JsonOptions descriptor;

    public PrimitiveArraySerializer(Visitor primitiveSerializer) {
        this.descriptor = new JsonOptions(primitiveSerializer.getDescriptor().serialName + "Array");
    }

    @Override
    public final JsonOptions getDescriptor() {
        return descriptor;
    }

    public abstract int builderSize(Object array);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object array, int size);

    public abstract void readElement(DoubleElementReader decoder, int index, Object builder);

    public abstract Object toBuilder(Object array);
}
