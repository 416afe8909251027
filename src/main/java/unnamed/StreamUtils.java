/*
 * Reads the stream to its end into one array; readAllBytes leaves the stream open.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Kotlin's InputStream.readBytes().
public final class StreamUtils {
    public static byte[] readBytes(InputStream input) throws IOException {
        return input.readAllBytes();
    }
}
