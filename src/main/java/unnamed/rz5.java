package unnamed;

import java.nio.charset.StandardCharsets;

/** okio's String-to-ByteString helpers; j is encodeUtf8. */
public final class rz5 {
    public static v30 j(String text) {
        return new v30(text.getBytes(StandardCharsets.UTF_8));
    }
}
