package unnamed;

/** Guava's RegularImmutableList: the first size slots of a shared array. */
public class RegularImmutableList extends ImmutableList {
    public final Object[] array;
    public final int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    /** The builder hands its array over and copies before changing it, so this list owns it. */
    @Override
    public boolean isPartialView() {
        return false;
    }
}
