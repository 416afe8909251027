package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's asIterable over an array; kind 0 is an int array. */
public final class IteratorAdapter implements Iterable<Integer> {
    public final int kind;
    public final int[] array;

    public IteratorAdapter(int kind, int[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < array.length;
            }

            @Override
            public Integer next() {
                if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
                return array[index++];
            }
        };
    }
}
