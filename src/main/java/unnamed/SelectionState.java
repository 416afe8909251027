package unnamed;

/** Which item of a list is selected, and the overlay showing it. */
public final class SelectionState {
    public final ItemOverlay overlay;
    public String selectedId;

    public SelectionState(ItemOverlay overlay) {
        this.overlay = overlay;
    }
}
