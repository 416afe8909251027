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

    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    /** Kotlin's Map.getValue: the value of a present key; a missing key throws. */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        return value;
    }
}
