package unnamed;

/** Compose's Fill: the shape is filled. */
public final class FillStyle extends DrawingStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
