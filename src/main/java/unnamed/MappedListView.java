/*
 * A positional list over a multiset's element-count table. Kind 0 returns an entry object for each
 * slot, and any other kind returns the element key stored in that slot.
 */
package unnamed;

public final class MappedListView extends ImmutableList {

    public final MultisetSetView source;

    public MappedListView(MultisetSetView source) {
        this.source = source;
    }

    @Override
    public final Object get(int position) {
        switch (source.kind) {
            case 0: {
                ElementCountMap counts = ((RegularImmutableMultiset) source.multiset).contents;
                // The position is checked against the table's size first, so only slots 0 through
                // size minus one are read.
                IndexChecks.checkIndex(position, counts.size);
                return new MultisetEntry(counts, position);
            }
            default: {
                ElementCountMap counts = ((RegularImmutableMultiset) source.multiset).contents;
                IndexChecks.checkIndex(position, counts.size);
                return counts.keys[position];
            }
        }
    }

    @Override
    public final boolean isPartialView() {
        return source.isPartialView();
    }

    @Override
    public final int size() {
        return source.size();
    }
}
