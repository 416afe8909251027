package unnamed;

/** Kotlin integer ranges: until and step. */
public final class Ranges {
    /** from until to, exclusive, step 1. */
    public static Iterable until(int from, int to) {
        return new IndexRange(from, to - 1, 1);
    }

    /** The same range walked with the given step. */
    public static Iterable step(Iterable range, int step) {
        IndexRange progression = (IndexRange) range;
        return new IndexRange(progression.first, progression.last, step);
    }
}
