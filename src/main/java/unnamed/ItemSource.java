package unnamed;

/** Where an update reads its items from. */
public final class ItemSource {
    private final ItemList items;

    public ItemSource(ItemList items) {
        this.items = items;
    }

    public final ItemList items() {
        return items;
    }
}
