package unnamed;

import java.io.Closeable;

/** okio's Source: a stream of bytes that is closed when done. */
public interface CloseableSource extends Closeable {
}
