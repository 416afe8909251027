package unnamed;

public final class MappedListView extends a32 {

    public final i32 source;

    public MappedListView(i32 source) {
        this.source = source;
    }

    @Override
    public final Object get(int position) {
        i32 source = this.source;
        switch (source.t) {
            case 0: {
                ElementCountMap c = ((a34) source.u).u;
                IndexChecks.checkIndex(position, c.size);
                return new ig3(c, position);
            }
            default: {
                ElementCountMap c = ((a34) source.u).u;
                IndexChecks.checkIndex(position, c.size);
                return c.keys[position];
            }
        }
    }

    @Override
    public final boolean h() {
        return source.h();
    }

    @Override
    public final int size() {
        return source.size();
    }
}
