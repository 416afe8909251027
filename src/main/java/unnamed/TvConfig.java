package unnamed;

/** Compose's TV BringIntoViewSpec: keeps the focused child at a pivot of the container. */
public final class TvConfig {
    public static final TvConfig DEFAULT = new TvConfig();
}
