package unnamed;

/**
 * Guava's ImmutableCollection.Builder under its obfuscated name: the tree's CollectionBuilder, whose
 * add(Object) is called a(Object) by the array-based builders.
 */
public abstract class t22 extends CollectionBuilder {
    public abstract t22 a(Object element);

    @Override
    public CollectionBuilder add(Object element) {
        return a(element);
    }
}
