package unnamed;

import java.util.LinkedHashMap;

// Alias holder of Kotlin's mapOf(vararg pairs) in MapUtils.
public final class EventMaps {
    public static LinkedHashMap of(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
