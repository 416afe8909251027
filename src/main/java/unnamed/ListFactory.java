/*
 * Copies the array into a new resizable ArrayList; Arrays.asList alone would be fixed-size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Kotlin's mutableListOf. */
public final class ListFactory {
    public static List<Object> mutableListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
