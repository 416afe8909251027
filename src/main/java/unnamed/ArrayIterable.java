package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's IntArray.asIterable() (kind 0): a read-only list view of the array. Not final: IteratorAdapter is its other name. */
public class ArrayIterable extends AbstractList<Integer> implements RandomAccess {
    public final int kind;
    public final int[] array;

    public ArrayIterable(int kind, int[] array) {
        this.kind = kind;
        this.array = array;
    }

    @Override
    public final Integer get(int index) {
        return array[index];
    }

    @Override
    public final int size() {
        return array.length;
    }
}
