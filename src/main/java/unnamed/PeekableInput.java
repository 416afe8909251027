package unnamed;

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
}
