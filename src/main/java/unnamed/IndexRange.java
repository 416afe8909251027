/*
 * Describes an int progression by first, step and a last value snapped to the final element
 * actually reached; iteration goes through IntValueIterator, and an empty range decides equality,
 * hash and text.
 */
package unnamed;

/**
 * An int progression first..last by step (Kotlin's IntRange when step is 1).
 */
public final class IndexRange implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    /**
     * For example, first 1, last 10 and step 4 give floorMod(9, 4) = 1, so last becomes 9; first
     * 10, last 1 and step -4 give 1 + 1 = 2; step 0 keeps last as given.
     */
    public IndexRange(int first, int last, int step) {
        this.first = first;
        // The last element actually reached, as Kotlin computes it.
        this.last = step > 0 && first <= last ? last - Math.floorMod(last - first, step)
                : step < 0 && first >= last ? last + Math.floorMod(first - last, -step) : last;
        this.step = step;
    }

    @Override
    public final java.util.Iterator iterator() {
        return new IntValueIterator(first, last, step);
    }

    public final boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndexRange)) {
            return false;
        }
        IndexRange other = (IndexRange) obj;
        // All empty ranges are equal, as in Kotlin.
        return (isEmpty() && other.isEmpty())
                || (first == other.first && last == other.last && step == other.step);
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which matches equals treating all empty ranges as equal.
        return isEmpty() ? -1 : (31 * (31 * first + last) + step);
    }

    @Override
    public final String toString() {
        return step > 0 ? (step == 1 ? first + ".." + last : first + ".." + last + " step " + step)
                : first + " downTo " + last + " step " + (-step);
    }
}
