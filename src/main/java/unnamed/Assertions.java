package unnamed;

import java.util.regex.Matcher;

/** Kotlin's small precondition and text helpers; checkArgument is Checks.checkArgument. */
public final class Assertions {
    /** Kotlin's checkElementIndex: index must lie in 0 … size-1. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }

    /** The match at or after from, or null when there is none (Kotlin's Matcher.findNext). */
    public static MatchResultImpl findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResultImpl(matcher, input) : null;
    }

    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }
}
