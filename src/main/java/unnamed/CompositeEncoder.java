package unnamed;

/** kotlinx.serialization's CompositeEncoder, as far as encodeDoubleElement. */
public interface CompositeEncoder {
    void encodeDoubleElement(JsonOptions descriptor, int index, double value);
}
