package unnamed;

/**
 * Guava's ImmutableCollection.Builder under its obfuscated name: the tree's CollectionBuilder, whose
 * add(Object) is called a(Object) by the array-based builders.
 */
public abstract class ImmutableCollectionBuilder extends CollectionBuilder {
    public abstract ImmutableCollectionBuilder addElement(Object element);

    @Override
    public CollectionBuilder add(Object element) {
        return addElement(element);
    }
}
