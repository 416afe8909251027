package unnamed;

public final class DoubleArrayTypeAdapter extends sv3 {
    public static final DoubleArrayTypeAdapter INSTANCE = new DoubleArrayTypeAdapter(y01.a);

    @Override
    public final int h(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final Object n() {
        return new double[0];
    }

    @Override
    public final void o(sf0 writer, Object obj, int i) {
        double[] array = (double[]) obj;
        writer.getClass();
        array.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            writer.o(b, i2, array[i2]);
        }
    }

    @Override
    public final void j(rf0 reader, int i, Object obj) {
        r01 builder = (r01) obj;
        builder.getClass();
        double w = reader.w(b, i);
        qv3.c(builder);
        int i2 = builder.b;
        builder.b = i2 + 1;
        builder.a[i2] = w;
    }

    @Override
    public final Object k(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        r01 builder = new r01();
        builder.a = array;
        builder.b = array.length;
        builder.b(10);
        return builder;
    }

    public DoubleArrayTypeAdapter(fb2 descriptor) {
        super(descriptor);
    }
}
