package unnamed;

/** Alias holder: checkArgument is Checks.checkArgument. */
public final class Assertions {
    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }
}
