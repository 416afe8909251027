package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Guava's ImmutableList: AbstractList already refuses add, set and remove. h() tells whether the list
 * is a view over part of a larger array.
 */
public abstract class a32 extends AbstractList implements IndexedList, RandomAccess {
    private static final u24 EMPTY = new u24(new Object[0], 0);

    public abstract boolean h();

    /** Copies the elements into target from offset on and returns the offset after them. */
    public int b(int offset, Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public da5 listIterator(int index) {
        return new FixedListIterator(this, index);
    }

    /** Wraps the first length items without copying them; the caller no longer changes them. */
    public static u24 j(int length, Object[] items) {
        return length == 0 ? EMPTY : new u24(items, length);
    }

    /** The list itself, unless it views part of a larger array: then a copy of its elements. */
    public static a32 copyOf(a32 list) {
        return list.h() ? j(list.size(), list.toArray()) : list;
    }
}
