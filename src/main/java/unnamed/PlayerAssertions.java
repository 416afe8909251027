/*
 * Forwards each check unchanged to Checks, so failures raise Checks' own exceptions.
 */
package unnamed;

// Alias holder of Checks.
public final class PlayerAssertions {
    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }
}
