package unnamed;

/** kotlinx.serialization's KSerializer; d() is its descriptor. */
public interface Visitor {
    JsonOptions getDescriptor();
}
