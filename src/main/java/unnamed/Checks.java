/*
 * Throws an unchecked exception when a precondition fails, so callers can check state, arguments
 * or non-negative values in one call.
 */
package unnamed;

/** Precondition checks (media3 Assertions). */
public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the value so the check can be used inline; -3 named "count" throws "count cannot be
     * negative but was: -3".
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
