package unnamed;

import java.util.Locale;

/** Reads a velocity packed into a long: x in the high 32 bits, y in the low, as float bits (Compose Velocity). */
public final class PackedVelocity {
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String toText(long packed) {
        return String.format(Locale.ROOT, "(%.2f, %.2f) px/sec", x(packed), y(packed));
    }
}
