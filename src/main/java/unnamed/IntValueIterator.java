package unnamed;

/** The same progression iterator, seen as a source of Integer values. */
public class IntValueIterator extends IntRangeIterator {
    public IntValueIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
