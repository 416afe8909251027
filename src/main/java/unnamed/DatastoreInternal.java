package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** datastore's shaded protobuf Internal: the charset of string fields. */
public final class DatastoreInternal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
