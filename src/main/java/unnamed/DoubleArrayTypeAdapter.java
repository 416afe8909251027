package unnamed;

public final class DoubleArrayTypeAdapter extends PrimitiveArraySerializer {
    public static final DoubleArrayTypeAdapter INSTANCE = new DoubleArrayTypeAdapter(DoubleSerializer.INSTANCE);

    @Override
    public final int builderSize(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder writer, Object obj, int i) {
        double[] array = (double[]) obj;
        writer.getClass();
        array.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            writer.encodeDoubleElement(descriptor, i2, array[i2]);
        }
    }

    @Override
    public final void readElement(DoubleElementReader reader, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        builder.getClass();
        double w = reader.decodeDoubleElement(descriptor, i);
        PrimitiveArrayBuilders.ensureCapacityForOneMore(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = w;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        builder.buffer = array;
        builder.position = array.length;
        builder.grow(10);
        return builder;
    }

    public DoubleArrayTypeAdapter(Visitor descriptor) {
        super(descriptor);
    }
}
