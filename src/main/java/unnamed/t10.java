package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * okio's Buffer, which is its own buffered source; okio's Buffer in data does the work. okio throws
 * EOFException when too few bytes are left, also where the interface (Kotlin) declares nothing.
 */
public final class t10 implements BufferedByteSource {
    public final okio.Buffer data = new okio.Buffer();

    @Override
    public String readUtf8LineStrict() throws EOFException {
        return data.readUtf8LineStrict();
    }

    /** The value of the option that prefixes the data, which is then consumed; -1 when none does. */
    @Override
    public long selectLong(LongOptions options) {
        int index = data.select(options.options.options);
        return index == -1 ? -1L : options.values[index];
    }

    @Override
    public void require(long bytes) {
        try {
            data.require(bytes);
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public long readDecimalLongStrict() throws EOFException {
        return data.readDecimalLong();
    }

    @Override
    public v30 readByteString(long byteCount) {
        try {
            return new v30(data.readByteArray(byteCount));
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public t10 buffer() {
        return this;
    }

    @Override
    public int select(ByteOptions options) {
        return data.select(options.options);
    }

    @Override
    public String readUtf8(long byteCount) throws EOFException {
        return data.readUtf8(byteCount);
    }

    @Override
    public byte readByte() {
        try {
            return data.readByte();
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public int readInt() {
        try {
            return data.readInt();
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public short readShort() {
        try {
            return data.readShort();
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public boolean request(long byteCount) {
        return data.request(byteCount);
    }

    @Override
    public void skip(long byteCount) {
        try {
            data.skip(byteCount);
        } catch (EOFException e) {
            throw t10.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public String readString(Charset charset) {
        return data.readString(charset);
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        return data.read(sink);
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
        data.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
