package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A bag of static helpers; o0 is kotlinx.serialization's throwMissingFieldException, O Kotlin's closeFinally. */
public final class zz {
    /** Names every element whose bit is in required but not in seen. */
    public static void o0(int seen, int required, Object descriptor) {
        JsonOptions desc = (JsonOptions) descriptor;
        List<String> missing = new ArrayList<>();
        int missingBits = required & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & (1 << i)) != 0) {
                missing.add(desc.elementNames[i]);
            }
        }
        throw new MissingFieldException(missing, desc.serialName);
    }

    public static void O(Closeable closeable, Throwable cause) throws IOException {
        Closer.closeFinally(closeable, cause);
    }
}
