package unnamed;

/**
 * kotlinx.serialization's PrimitiveArraySerializer. b is the array's descriptor, named after the
 * element's ("kotlin.Double" gives "kotlin.DoubleArray"). h is the size, n an empty array, o writes the
 * first n elements, j reads element i into a builder, and k makes a builder from an array.
 */
public abstract class sv3 implements Visitor {
    public final JsonOptions b;

    public sv3(fb2 primitiveSerializer) {
        this.b = new JsonOptions(primitiveSerializer.d().serialName + "Array");
    }

    @Override
    public final JsonOptions d() {
        return b;
    }

    public abstract int h(Object array);

    public abstract Object n();

    public abstract void o(sf0 encoder, Object array, int size);

    public abstract void j(rf0 decoder, int index, Object builder);

    public abstract Object k(Object array);
}
