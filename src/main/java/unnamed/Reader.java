package unnamed;

/** kotlinx.serialization's CompositeDecoder, which a decoder's bind (beginStructure) returns. */
public interface Reader {
}
