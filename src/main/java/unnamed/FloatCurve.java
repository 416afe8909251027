package unnamed;

/** A one-dimensional animation (Compose FloatAnimationSpec); times in nanoseconds. */
public interface FloatCurve {
    float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long durationNanos(float initialValue, float targetValue, float initialVelocity);
}
