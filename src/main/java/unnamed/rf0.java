package unnamed;

/** The CompositeDecoder as the primitive-array serializers read it: w is decodeDoubleElement. */
public interface rf0 extends Reader {
    double w(JsonOptions descriptor, int index);
}
