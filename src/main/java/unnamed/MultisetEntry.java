package unnamed;

/** Guava's Multiset.Entry for the element at index of the counts map. */
public final class MultisetEntry {
    public final ElementCountMap map;
    public final int index;

    public MultisetEntry(ElementCountMap map, int index) {
        this.map = map;
        this.index = index;
    }
}
