package unnamed;

/** The constants of Android's fling spline: friction and the physical coefficient for the screen density. */
public final class FlingSettings {
    public float friction;
    public float physicalCoefficient;
}
