package unnamed;

/** The CompositeDecoder as the primitive-array serializers read it: decodeDoubleElement. */
public interface DoubleElementReader extends Reader {
    double decodeDoubleElement(JsonOptions descriptor, int index);
}
