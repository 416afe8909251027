/*
 * Static pass-throughs that forward equality checks and single- or many-element list building to
 * IntrinsicsHelper and CollectionHelpers.
 */
package unnamed;

import java.util.List;

// Alias holder of Kotlin helpers.
public final class CoreUtils {
    public static boolean areEqual(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }

    public static List listOf(Object element) {
        return CollectionHelpers.listOf(element);
    }

    public static List listOfAll(Object[] elements) {
        return CollectionHelpers.listOfAll(elements);
    }
}
