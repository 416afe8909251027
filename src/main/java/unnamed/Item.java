package unnamed;

/** An entry of a player menu: its label and whether it is the current choice. */
public final class Item {
    public final String label;
    public final boolean selected;

    public Item(String label, boolean selected) {
        this.label = label;
        this.selected = selected;
    }
}
