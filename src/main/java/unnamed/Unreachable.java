package unnamed;

/** Alias holder of Fail.fail. */
public final class Unreachable {
    public static void fail() {
        Fail.fail();
    }
}
