package unnamed;

import java.io.IOException;

/** Reads the bytes of one resource (media3 DataSource): open, read until -1, close. */
public interface DataSource {
    long open(DataSpec dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
