package unnamed;

/**
 * The base of the read-only list iterators. The int is the class id that R8's class merging passes;
 * only one kind is left here, so it is not kept.
 */
public abstract class IteratorBase extends UnmodifiableListIterator {
    public IteratorBase(int kind) {
    }
}
