package unnamed;

/** The input a transformer works on; its id is the transmux job's task id. */
public final class CompositionItem {
    public final String id;

    public CompositionItem(String id) {
        this.id = id;
    }
}
