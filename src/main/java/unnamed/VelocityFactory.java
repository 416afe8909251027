package unnamed;

/** Packs a velocity's two floats into a long, the form PackedVelocity reads. */
public final class VelocityFactory {
    public static long of(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
