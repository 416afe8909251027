package unnamed;

// Alias holder of Checks.
public final class StateChecks {
    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }
}
