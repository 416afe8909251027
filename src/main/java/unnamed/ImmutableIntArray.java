/*
 * Wraps an int array and exposes bounds-checked reads, a linear membership test and value-based
 * equality, hashing and formatting. The constructor keeps the given array reference and takes size
 * from its length, so size and values.length always match. equals compares elements through get,
 * and hashCode and toString walk the array directly.
 */
package unnamed;

import java.io.Serializable;

/**
 * An immutable array of {@code int} values.
 */
public final class ImmutableIntArray
        implements Serializable {
    public final int size;
    public final int[] values;
    /**
     * One zero-length instance shared by every caller that needs an empty array.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    /**
     * Returns the value within this [ImmutableIntArray] at the given [index]
     * @param index index of the element to return
     */
    public final int get(int index) {
        // The index is checked against size before the raw array is read.
        Assertions.checkIndex(index, this.size);
        return this.values[index];
    }

    /**
     * Scans from the front and stops at the first match. A scan that runs past size sets index to
     * -1, so the result is whether a match was found.
     */
    public final boolean contains(int target) {
        int index = 0;
        while (true) {
            if (index >= this.size) {
                index = -1;
                break;
            }
            if (this.values[index] == target) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) obj;
        if (this.size != other.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = 1;
        int length = this.values.length;
        // Uses the same formula as Arrays.hashCode for an int array, and overflow simply wraps.
        // For example, [1, 2] gives (1*31 + 1)*31 + 2 = 994.
        for (int i = 0; i < length; i++) hashCode = hashCode * 31 + this.values[i];
        return hashCode;
    }

    public final String toString() {
        if (this.size == 0) {
            return "[]";
        }
        // The capacity guesses about five characters per element, so most short arrays build
        // without the buffer growing.
        StringBuilder sb = new StringBuilder(this.size * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i = 1; i < this.size; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }

}
