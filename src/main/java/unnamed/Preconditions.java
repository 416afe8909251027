/*
 * Returns a non-null argument unchanged; a null one throws NullPointerException with the message
 * "null reference".
 */
package unnamed;

import java.util.Objects;

/** Preconditions (GMS Preconditions). */
public final class Preconditions {
    public static Object checkNotNull(Object reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
