/*
 * Interface for a byte source that can be closed and also works as a ReadableByteChannel. Its
 * methods read single bytes, shorts and ints, text of a given length or charset, lines and decimal
 * longs (declaring EOFException), and byte strings. Other methods match input against option sets,
 * and buffer() exposes a Buffer.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends CloseableSource, ReadableByteChannel {
   public String readUtf8LineStrict() throws EOFException;

   public long selectLong(LongOptions options);

   public void require(long bytes);

   public long readDecimalLongStrict() throws EOFException;

   public ByteString readByteString(long byteCount);

   public Buffer buffer();

   public int select(ByteOptions options);

   public String readUtf8(long byteCount) throws EOFException;

   public byte readByte();

   public int readInt();

   public short readShort();

   public boolean request(long byteCount);

   public void skip(long byteCount);

   public String readString(Charset charset);
}
