package unnamed;

/** okio's Buffer, the type BufferedByteSource.buffer() returns. Nothing in the app implements the source or reads a buffer. */
public final class Buffer {
}
