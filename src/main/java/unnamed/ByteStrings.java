/*
 * Turns a Java string into a ByteString that holds its UTF-8 bytes in a fresh array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** okio's String-to-ByteString helpers: encodeUtf8. */
public final class ByteStrings {
    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }
}
