package unnamed;

/** Listens for selection changes of a list; its holder points at the list's SelectionState. */
public final class SelectionListener {
    /** A reference set once the list's state exists. */
    public static final class Holder {
        public Object target;
    }

    public final Holder holder = new Holder();
}
