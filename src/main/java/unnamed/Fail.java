package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Thrown where an exhaustive `when` over an enum meets a value it does not know.
public final class Fail {
    private Fail() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
