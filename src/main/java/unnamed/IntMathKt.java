package unnamed;

import java.util.Objects;

/**
 * Static helpers; this file holds checkNotNull.
 */
public final class IntMathKt {
    // Returns value, or throws NullPointerException when it is null.
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
