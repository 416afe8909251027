package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Kotlin's Charsets: the default for String/bytes conversions is UTF-8.
public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
