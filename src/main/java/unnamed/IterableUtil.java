/*
 * Forwards set and join calls to SetUtils and IterableUtils without changing the arguments or the
 * results.
 */
package unnamed;

import java.util.Set;

// Alias holder of Kotlin collection helpers.
public final class IterableUtil {
    public static Set toSet(Iterable iterable) {
        return SetUtils.toSet(iterable);
    }

    /**
     * A null prefix or postfix adds nothing, and a null transform appends each element's own text.
     */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int mask) {
        return IterableUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
