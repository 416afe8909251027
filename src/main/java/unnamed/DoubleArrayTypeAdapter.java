/*
 * Serializes double arrays through the shared primitive-array serializer. Writing sends each
 * element to the encoder under its index. Reading decodes one element per call and appends it to a
 * DoubleArrayBuilder, growing the builder's buffer as needed.
 */
package unnamed;

public final class DoubleArrayTypeAdapter extends PrimitiveArraySerializer {
    public static final DoubleArrayTypeAdapter INSTANCE = new DoubleArrayTypeAdapter(DoubleSerializer.INSTANCE);

    @Override
    public final int builderSize(Object value) {
        double[] array = (double[]) value;
        // getClass here only forces a NullPointerException on a null array.
        array.getClass();
        return array.length;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder writer, Object value, int size) {
        double[] array = (double[]) value;
        writer.getClass();
        array.getClass();
        // Only the first size elements are written, so size must not exceed the array length.
        for (int i = 0; i < size; i++) {
            writer.encodeDoubleElement(descriptor, i, array[i]);
        }
    }

    @Override
    public final void readElement(DoubleElementReader reader, int index, Object value) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) value;
        builder.getClass();
        double element = reader.decodeDoubleElement(descriptor, index);
        // Capacity is ensured first so the old position is a valid slot; position is then advanced
        // and the element stored at its old value.
        PrimitiveArrayBuilders.ensureCapacityForOneMore(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = element;
    }

    @Override
    public final Object toBuilder(Object value) {
        double[] array = (double[]) value;
        array.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        // The builder takes the given array as its buffer and appends after its last element.
        builder.buffer = array;
        builder.position = array.length;
        builder.grow(10);
        return builder;
    }

    public DoubleArrayTypeAdapter(Visitor descriptor) {
        super(descriptor);
    }
}
