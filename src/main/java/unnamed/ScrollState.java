package unnamed;

/** Compose's ScrollState: the scroll position in pixels. */
public final class ScrollState {
    public final IntState sizer = new IntState();
}
