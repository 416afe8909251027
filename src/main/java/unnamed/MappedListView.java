package unnamed;

public final class MappedListView extends ImmutableList {

    public final MultisetSetView source;

    public MappedListView(MultisetSetView source) {
        this.source = source;
    }

    @Override
    public final Object get(int position) {
        MultisetSetView source = this.source;
        switch (source.kind) {
            case 0: {
                ElementCountMap c = ((RegularImmutableMultiset) source.multiset).contents;
                IndexChecks.checkIndex(position, c.size);
                return new MultisetEntry(c, position);
            }
            default: {
                ElementCountMap c = ((RegularImmutableMultiset) source.multiset).contents;
                IndexChecks.checkIndex(position, c.size);
                return c.keys[position];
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
