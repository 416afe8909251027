package unnamed;

import java.util.AbstractList;

/**
 * The group values of one match, "" for a group that did not take part (Kotlin's groupValues).
 */
public final class GroupValueList extends AbstractList {
    public final MatchResultImpl match;

    public GroupValueList(MatchResultImpl match) {
        this.match = match;
    }

    @Override
    public final int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int index) {
        String value = match.matcher.group(index);
        return value == null ? "" : value;
    }
}
