package unnamed;

/** Applies a new list of track items to a store. */
public final class TrackUpdates {
    public static void applyItems(TrackStore store, ItemList items, String primaryId, String secondaryId) {
        store.items.clear();
        store.items.addAll(items);
        store.primaryId = primaryId;
        store.secondaryId = secondaryId;
    }
}
