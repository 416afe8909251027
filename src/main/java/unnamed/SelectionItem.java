package unnamed;

/** A selected list item: its index and the content drawn for it (null while not composed). */
public final class SelectionItem {
    private final int index;
    private final ItemContent content;

    public SelectionItem(int index, ItemContent content) {
        this.index = index;
        this.content = content;
    }

    public final Integer index() {
        return index;
    }

    public final ItemContent content() {
        return content;
    }
}
