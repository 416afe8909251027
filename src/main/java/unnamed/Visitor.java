package unnamed;

/** kotlinx.serialization's KSerializer; getDescriptor() is its descriptor. */
public interface Visitor {
    JsonOptions getDescriptor();
}
