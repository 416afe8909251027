package unnamed;

/** The scroll an animated scroll has made so far. */
public final class ScrollPosition {
    public float offset;
}
