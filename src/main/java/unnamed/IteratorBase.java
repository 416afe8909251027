package unnamed;

/**
 * The base of the read-only list iterators. The int is a kind id that the subclasses pass; only one
 * kind is left here, so it is not kept.
 */
public abstract class IteratorBase extends UnmodifiableListIterator {
    public IteratorBase(int kind) {
    }
}
