package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Kotlin map helpers.
public final class MapUtils {
    /** Kotlin's mapOf(vararg pairs): an insertion-ordered map; a later pair with the same key wins. */
    public static LinkedHashMap mapOf(KeyValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The pairs as an insertion-ordered map; a later pair with the same key wins. */
    public static Map toMap(List<KeyValuePair> pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.size()));
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A HashMap capacity that holds the expected number of entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < (1 << 30)) return (int) (expectedSize / 0.75f + 1.0f);
        return Integer.MAX_VALUE;
    }
}
