package unnamed;

/** Compose's ColorFilter. */
public final class ColorFilterSpec {
}
