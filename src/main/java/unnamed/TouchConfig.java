package unnamed;

/** Compose's default BringIntoViewSpec: scrolls just enough to show the focused child. */
public final class TouchConfig {
    public static final TouchConfig DEFAULT = new TouchConfig();
}
