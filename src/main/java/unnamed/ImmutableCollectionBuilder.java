package unnamed;

/**
 * Guava's ImmutableCollection.Builder: a CollectionBuilder whose add(Object) is addElement(Object) in the
 * array-based builders.
 */
public abstract class ImmutableCollectionBuilder extends CollectionBuilder {
    public abstract ImmutableCollectionBuilder addElement(Object element);

    @Override
    public CollectionBuilder add(Object element) {
        return addElement(element);
    }
}
