package unnamed;

/** Kotlin integer ranges: until and step. */
public final class Ranges {
    /** from until to, exclusive, step 1. */
    public static Iterable until(int from, int to) {
        return new Progression(from, to - 1, 1);
    }

    /** The same range walked with the given step. */
    public static Iterable step(Iterable range, int step) {
        Progression progression = (Progression) range;
        return new Progression(progression.first, progression.last, step);
    }

    /** A range first..last walked by step (Kotlin IntProgression). */
    public static final class Progression implements Iterable {
        public final int first;
        public final int last;
        public final int step;

        public Progression(int first, int last, int step) {
            this.first = first;
            // The last element actually reached, as Kotlin computes it.
            this.last = step > 0 && first <= last ? last - Math.floorMod(last - first, step) : last;
            this.step = step;
        }

        @Override
        public final java.util.Iterator iterator() {
            return new IntValueIterator(first, last, step);
        }
    }
}
