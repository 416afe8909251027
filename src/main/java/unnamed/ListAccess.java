/*
 * Reads list[index], or null for any index below zero or at or past size.
 */
package unnamed;

import java.util.List;

/** Kotlin's List.getOrNull. */
public final class ListAccess {
    public static Object getOrNull(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
