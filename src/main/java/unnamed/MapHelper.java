package unnamed;

import java.util.LinkedHashMap;

// Alias holder of Kotlin's mapOf(vararg pairs) in MapUtils.
public final class MapHelper {
    public static LinkedHashMap mapOf(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
