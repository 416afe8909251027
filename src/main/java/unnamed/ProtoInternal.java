package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** protobuf-lite's Internal: the charset of string fields. */
public final class ProtoInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
