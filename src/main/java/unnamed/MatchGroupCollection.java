package unnamed;

import java.util.regex.Matcher;

/**
 * The groups of one match by index (Kotlin's MatcherMatchResult.groups).
 */
public final class MatchGroupCollection {
    public final int kind;
    public final MatchResultImpl match;

    public MatchGroupCollection(int kind, MatchResultImpl match) {
        this.kind = kind;
        this.match = match;
    }

    public final int size() {
        return match.matcher.groupCount() + 1;
    }

    /** Group index with its range, or null when the group took no part in the match. */
    public final MatchGroup get(int index) {
        Matcher matcher = match.matcher;
        String value = matcher.group(index);
        if (value == null) {
            return null;
        }
        return new MatchGroup(value, new IndexRange(matcher.start(index), matcher.end(index) - 1, 1));
    }
}
