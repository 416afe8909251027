package unnamed;

import java.util.ArrayList;
import java.util.List;

/** kotlinx.serialization's plugin exceptions. */
public final class PluginExceptions {
    /** Names every element whose bit is in required but not in seen. */
    public static void throwMissingFieldException(int seen, int required, Object descriptor) {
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
}
