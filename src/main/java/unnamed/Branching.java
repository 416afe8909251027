package unnamed;

// Alias holder of Fail.fail(): a when with no matching branch.
public final class Branching {
    public static void noMatch() {
        Fail.fail();
    }
}
