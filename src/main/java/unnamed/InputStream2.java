package unnamed;

import java.io.IOException;

/** Extractor input (media3 ExtractorInput); PeekableInput is the implementation. */
public interface InputStream2 {
    /** The read position in the stream. */
    long getPosition();

    /** The stream's length in bytes. */
    long getLength();

    /** Peeks exactly length bytes into target at offset, or throws at the end of the stream. */
    void peekFully(int offset, int length, byte[] target) throws IOException;
}
