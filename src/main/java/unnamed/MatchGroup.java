/*
 * Immutable pair of a matched string and the index range it covers, compared by value. Two groups
 * are equal only when both value and range are equal, and the hash mixes both, so equal groups
 * hash alike. Neither field may be null, since equals and hashCode dereference both.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) other;
        if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
