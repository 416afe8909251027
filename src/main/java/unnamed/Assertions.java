package unnamed;

import java.util.regex.Matcher;

/**
 * Kotlin text helpers.
 */
public final class Assertions {
    private Assertions() {
    }

    /** The match at or after from, or null when there is none (Kotlin's Matcher.findNext). */
    public static MatchResultImpl findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResultImpl(matcher, input) : null;
    }
}
