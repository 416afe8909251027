package unnamed;

/** kotlinx.serialization's CompositeEncoder: o is encodeDoubleElement. */
public interface CompositeEncoder {
    void encodeDoubleElement(JsonOptions descriptor, int index, double value);
}
