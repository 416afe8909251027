package unnamed;

/**
 * kotlinx.serialization's PrimitiveArraySerializer. descriptor is the array's descriptor, named after the
 * element's ("kotlin.Double" gives "kotlin.DoubleArray"). builderSize is the size, empty an empty array,
 * writeContent writes the first size elements, readElement reads element index into a builder, and toBuilder
 * makes a builder from an array.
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
