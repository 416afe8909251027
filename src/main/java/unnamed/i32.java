package unnamed;

/**
 * Guava's indexed set over a multiset u: kind t 0 is the entry set, any other kind the element set.
 * Both have one member per distinct element.
 */
public final class i32 {
    public final int t;
    public final Object u;

    public i32(int t, Object u) {
        this.t = t;
        this.u = u;
    }

    /** The element set reads the multiset's own arrays; the entry set builds new entries. */
    public boolean h() {
        return t != 0;
    }

    public int size() {
        return ((a34) u).u.size;
    }
}
