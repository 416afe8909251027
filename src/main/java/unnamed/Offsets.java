package unnamed;

/** Compose's IntOffset arithmetic on offsets packed as two ints (x high, y low). */
public final class Offsets {
    public static long add(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
