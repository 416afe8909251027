package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Tink's shaded protobuf Internal: the charset of string fields. */
public final class TinkInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
