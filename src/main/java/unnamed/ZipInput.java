package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The bytes of a zip extra field, read in the zip format's little-endian order. */
public final class ZipInput {
    private final ByteBuffer data;

    public ZipInput(byte[] bytes) {
        this.data = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public long readInt64() {
        return data.getLong();
    }

    public int readInt32() {
        return data.getInt();
    }

    public byte readByte() {
        return data.get();
    }
}
