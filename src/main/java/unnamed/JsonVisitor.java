package unnamed;

/** kotlinx.serialization's DeserializationStrategy: reads one value from a decoder. */
public interface JsonVisitor {
    Object visit(Visitable decoder);
}
