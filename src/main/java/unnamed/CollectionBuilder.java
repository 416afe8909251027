package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object obj);

    public static int newCapacity(int i, int i2) {
        if (i2 < 0) {
            CapacityOverflow.fail("cannot store more than MAX_VALUE elements");
            return 0;
        } else if (i2 <= i) {
            return i;
        } else {
            int i3 = i + (i >> 1) + 1;
            if (i3 < i2) {
                i3 = Integer.highestOneBit(i2 - 1) << 1;
            }
            return i3 < 0 ? Integer.MAX_VALUE : i3;
        }
    }
}
