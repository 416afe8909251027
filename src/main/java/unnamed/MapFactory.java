package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Alias holder of the Kotlin map builders in MapUtils.
public final class MapFactory {
    public static LinkedHashMap mapOf(KeyValuePair[] pairs) {
        return MapUtils.mapOf(pairs);
    }

    public static LinkedHashMap fromPairs(KeyValuePair[] pairs) {
        return MapUtils.mapOf(pairs);
    }

    public static Map toMap(List pairs) {
        return MapUtils.toMap(pairs);
    }
}
