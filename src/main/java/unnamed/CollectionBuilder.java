/*
 * Works out the next capacity for a growing buffer, about half again plus one, or a power of two
 * when that is still too small.
 */
package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);

    public static int newCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            CapacityOverflow.fail("cannot store more than MAX_VALUE elements");
            return 0;
        } else if (minCapacity <= oldCapacity) {
            return oldCapacity;
        } else {
            int expanded = oldCapacity + (oldCapacity >> 1) + 1;
            if (expanded < minCapacity) {
                // Example: old 10 and min 40 give 16, which is too small, so the result is 64.
                expanded = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return expanded < 0 ? Integer.MAX_VALUE : expanded;
        }
    }
}
