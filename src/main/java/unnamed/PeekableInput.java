package unnamed;

import java.io.EOFException;

/** Extractor input over bytes in memory, with a peek position that a sniff can rewind. */
public final class PeekableInput implements InputStream2 {
    public final byte[] source;
    public int peekPosition;

    public PeekableInput(byte[] source) {
        this.source = source;
    }

    /** Copies up to length bytes from the peek position into buf at offset; -1 at the end. */
    public final int peek(int offset, int length, byte[] buf) {
        int count = Math.min(length, source.length - peekPosition);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(source, peekPosition, buf, offset, count);
        peekPosition += count;
        return count;
    }

    /** Nothing is read from this input, only peeked. */
    @Override
    public final long getPosition() {
        return 0;
    }

    @Override
    public final long getLength() {
        return source.length;
    }

    @Override
    public final void peekFully(int offset, int length, byte[] target) throws EOFException {
        if (length > 0 && peek(offset, length, target) != length) {
            throw new EOFException();
        }
    }
}
