package unnamed;

import java.util.Objects;

/** Preconditions (GMS Preconditions). */
public final class ri3 {
    public static Object u(Object reference) {
        return Objects.requireNonNull(reference, "null reference");
    }
}
