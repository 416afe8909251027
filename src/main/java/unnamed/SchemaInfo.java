/*
 * Adds nothing to its parent: the constructor passes its three arguments straight to the
 * superclass.
 */
package unnamed;

/**
 * Alias of RawMessageInfo.
 */
public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
