package unnamed;

import java.util.LinkedHashMap;

// Alias holder of Kotlin's mapOf(vararg pairs) in MapUtils.
public final class sp2 {
    public static LinkedHashMap j0(KeyValuePair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
