package unnamed;

/** An animation of a whole ValueVector (Compose VectorizedAnimationSpec); times in nanoseconds. */
public interface VectorAnimationSpec {
    void prepare();

    /** The value after playTimeNanos. */
    ValueVector findLatestFrame(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /** The velocity after playTimeNanos. */
    ValueVector findNearestFrame(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /** The velocity once the animation has ended. */
    ValueVector findPreviousFrame(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    /** How long the animation runs. */
    long getFrameOffset(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
