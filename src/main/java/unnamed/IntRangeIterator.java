/*
 * Counts through a progression, adding step after each value until the value equal to last has
 * been returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterator over first, first+step, … up to last inclusive (Kotlin IntProgressionIterator). */
public class IntRangeIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // If first lies beyond last in the step's direction, nextValue holds last, so the first
        // next() call hits the final-element check and throws.
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.nextValue = hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final Object next() {
        // For example, with 1, 3 and step 2, the first call returns 1 and sets nextValue to 3, the
        // second returns 3 and clears hasNextValue, and a third call throws.
        int value = nextValue;
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
