package unnamed;

/**
 * Guava's indexed set over a multiset: kind 0 is the entry set, any other kind the element set.
 * Both have one member per distinct element.
 */
public final class MultisetSetView {
    public final int kind;
    public final Object multiset;

    public MultisetSetView(int kind, Object multiset) {
        this.kind = kind;
        this.multiset = multiset;
    }

    /** The element set reads the multiset's own arrays; the entry set builds new entries. */
    public boolean isPartialView() {
        return kind != 0;
    }

    public int size() {
        return ((RegularImmutableMultiset) multiset).contents.size;
    }
}
