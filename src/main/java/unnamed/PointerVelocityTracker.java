package unnamed;

/** Tracks a pointer's velocity on both axes (Compose VelocityTracker). */
public final class PointerVelocityTracker {
    public final VelocityTracker1D xTracker = new VelocityTracker1D();
    public final VelocityTracker1D yTracker = new VelocityTracker1D();
}
