/*
 * Appends elements into the inherited contents array and size, then turns them into an immutable
 * list.
 */
package unnamed;

public final class ImmutableListBuilder extends ArrayBasedBuilder {

    @Override
    public ImmutableCollectionBuilder addElement(Object value) {
        addOne(value);
        return this;
    }

    public void addAll(Object... items) {
        int n = items.length;
        // All n items are checked before room is made or any item is copied.
        DtsUtil.checkElementsNotNull(n, items);
        ensureRoomFor(n);
        System.arraycopy(items, 0, contents, size, n);
        size += n;
    }

    public RegularImmutableList build() {
        // forceCopy is set before the array is handed over, because the list is built from
        // contents and size as they stand.
        forceCopy = true;
        return ImmutableList.asImmutableList(size, contents);
    }

    public ImmutableListBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
