package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Guava's array-based builder: contents holds the elements, size counts them, and forceCopy is set once
 * build() has handed the array to a list, so the next change copies it first.
 */
public abstract class ArrayBasedBuilder extends ImmutableCollectionBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBasedBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
    }

    /** Adds one non-null element. */
    public final void addOne(Object element) {
        Objects.requireNonNull(element);
        ensureRoomFor(1);
        contents[size++] = element;
    }

    /** Makes room for n more elements; a shared array is copied even when it is large enough. */
    public final void ensureRoomFor(int n) {
        int capacity = CollectionBuilder.newCapacity(contents.length, size + n);
        if (contents.length < capacity || forceCopy) {
            contents = Arrays.copyOf(contents, capacity);
            forceCopy = false;
        }
    }
}
