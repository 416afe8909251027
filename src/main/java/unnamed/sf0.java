package unnamed;

/** kotlinx.serialization's CompositeEncoder: o is encodeDoubleElement. */
public interface sf0 {
    void o(JsonOptions descriptor, int index, double value);
}
