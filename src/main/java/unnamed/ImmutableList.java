package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Guava's ImmutableList: AbstractList already refuses add, set and remove. isPartialView() tells whether
 * the list is a view over part of a larger array.
 */
public abstract class ImmutableList extends AbstractList implements IndexedList, RandomAccess {
    private static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public abstract boolean isPartialView();

    /** Copies the elements into target from offset on and returns the offset after them. */
    public int copyIntoArray(int offset, Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        return new FixedListIterator(this, index);
    }

    /** Wraps the first length items without copying them; the caller no longer changes them. */
    public static RegularImmutableList asImmutableList(int length, Object[] items) {
        return length == 0 ? EMPTY : new RegularImmutableList(items, length);
    }

    /** The list itself, unless it views part of a larger array: then a copy of its elements. */
    public static ImmutableList copyOf(ImmutableList list) {
        return list.isPartialView() ? asImmutableList(list.size(), list.toArray()) : list;
    }
}
