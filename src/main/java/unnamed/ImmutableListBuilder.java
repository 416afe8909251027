package unnamed;

public final class ImmutableListBuilder extends s22 {

    @Override
    public t22 a(Object value) {
        c(value);
        return this;
    }

    public void addAll(Object... items) {
        int n = items.length;
        u75.p(n, items);
        e(n);
        System.arraycopy(items, 0, a, b, n);
        b += n;
    }

    public u24 build() {
        c = true;
        Object[] contents = a;
        return a32.j(b, contents);
    }

    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
