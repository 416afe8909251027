package unnamed;

/** Compose's scrolling layout node: its scroll state and axis (reversed is true for the vertical axis). */
public final class Layout2 {
    public final ScrollState host;
    public final boolean reversed;

    public Layout2(ScrollState host, boolean reversed) {
        this.host = host;
        this.reversed = reversed;
    }
}
