/*
 * Keeps one shared primitive serializer, built with the name kotlin.Double.
 */
package unnamed;

/** Holds kotlinx.serialization's DoubleSerializer. */
public final class DoubleSerializer {
    public static final Visitor INSTANCE = new PrimitiveSerializer("kotlin.Double");
}
