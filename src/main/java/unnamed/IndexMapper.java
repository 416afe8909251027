/*
 * Compares two objects exactly as the wrapped comparator does and returns that result unchanged,
 * whatever the kind.
 */
package unnamed;

/** Compares with another comparator (kind 1: as it is). */
public final class IndexMapper implements java.util.Comparator {
    public final int kind;
    public final java.util.Comparator comparator;

    public IndexMapper(int kind, java.util.Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
