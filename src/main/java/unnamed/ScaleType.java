package unnamed;

/** A dimension the target leaves open (Coil's Dimension.Undefined); it counts as the largest size. */
public final class ScaleType extends ImageSize {
    public static final ScaleType UNDEFINED = new ScaleType();

    private ScaleType() {
        super(Integer.MAX_VALUE);
    }
}
