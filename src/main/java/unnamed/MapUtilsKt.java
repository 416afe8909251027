/*
 * Gives three names to MapUtils.mapOf, each returning a new insertion-ordered map in which a later
 * pair with a repeated key wins, and passes mapCapacity through.
 */
package unnamed;

import java.util.LinkedHashMap;

// Alias holder of the Kotlin map builders in MapUtils.
public final class MapUtilsKt {
    public static LinkedHashMap linkedMapOf(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }

    public static LinkedHashMap mapOf(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }

    public static LinkedHashMap pairsToMap(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
