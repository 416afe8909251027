package unnamed;

/** okio's Buffer, the type BufferedByteSource.buffer() returns. Nothing in the tree implements the source or reads a buffer. */
public final class Buffer {
}
