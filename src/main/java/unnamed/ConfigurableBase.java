package unnamed;

/**
 * A Kotlin Random whose draws all come from the java.util.Random of getRandom(), as Kotlin's
 * AbstractPlatformRandom does.
 */
public abstract class ConfigurableBase extends kotlin.random.Random {
    // The int is a kind id that the subclasses pass; nothing reads it.
    public ConfigurableBase(int unused) {
    }

    public abstract java.util.Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // The high bitCount bits of one int, or 0 for a count of 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return getRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        getRandom().nextBytes(array);
        return array;
    }
}
