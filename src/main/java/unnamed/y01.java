package unnamed;

/** Holds kotlinx.serialization's DoubleSerializer. */
public final class y01 {
    public static final fb2 a = new PrimitiveSerializer("kotlin.Double");
}
