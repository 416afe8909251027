/*
 * Copies up to the first n elements into a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin collection take. */
public final class ListOps {
    public static List take(Iterable iterable, int n) {
        ArrayList list = new ArrayList();
        for (Object value : iterable) {
            // Checked before each add, so n = 0 gives an empty list.
            if (list.size() == n) {
                break;
            }
            list.add(value);
        }
        return list;
    }
}
