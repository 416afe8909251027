package unnamed;

import java.util.Arrays;

/**
 * A class to hold a primitive byte array.
 */
public final class Bytes {
    public final byte[] bytes;

    public Bytes(int length, byte[] data) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    /**
     * Creates a new instance of {@code Bytes} by doing defensive copy.
     *
     * @param data To copy this data. It must not be null.
     */
    public static Bytes of(byte[] data) {
        if (data != null) {
            return new Bytes(data.length, data);
        }
        ArgumentErrors.nullArgument("data must be non-null");
        return null;
    }

    /**
     * Creates a new instance of byte array by doing defensive copy.
     */
    public final byte[] copyBytes() {
        byte[] result = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, result, 0, this.bytes.length);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Bytes)) {
            return false;
        }
        return Arrays.equals(((Bytes) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + ObjectUtils.format(this.bytes) + ")";
    }

}
