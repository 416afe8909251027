package unnamed;

/** A session task waiting for its turn. */
public final class DispatchItem {
    public final Object command;

    public DispatchItem(Object command) {
        this.command = command;
    }
}
