package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Guava's array-based builder: a holds the elements, b counts them, and c is set once build() has
 * handed the array to a list, so the next change copies it first.
 */
public abstract class s22 extends t22 {
    public Object[] a;
    public int b;
    public boolean c;

    public s22(int initialCapacity) {
        this.a = new Object[initialCapacity];
    }

    /** Adds one non-null element. */
    public final void c(Object element) {
        Objects.requireNonNull(element);
        e(1);
        a[b++] = element;
    }

    /** Makes room for n more elements; a shared array is copied even when it is large enough. */
    public final void e(int n) {
        int capacity = CollectionBuilder.newCapacity(a.length, b + n);
        if (a.length < capacity || c) {
            a = Arrays.copyOf(a, capacity);
            c = false;
        }
    }
}
