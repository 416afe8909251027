/*
 * Animates a ValueVector one component at a time. For each index, animations supplies a curve that
 * sees only that component's initial, target and velocity values, and the results form a new
 * vector. The end velocity is the velocity sampled at the longest component duration.
 */
package unnamed;

/** Runs one FloatCurve per vector dimension (Compose VectorizedFloatAnimationSpec). */
public final class VectorSpecDelegate {
    public final int kind;
    public final AnimationsProvider animations;

    public VectorSpecDelegate(int kind, AnimationsProvider animations) {
        this.kind = kind;
        this.animations = animations;
    }

    public final ValueVector findLatestFrame(long playTimeNanos, ValueVector initial, ValueVector target, ValueVector velocity) {
        // Length comes from initial; target and velocity need at least as many elements, or get
        // throws.
        float[] values = new float[initial.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = animations.getElement(i).valueAt(playTimeNanos, initial.get(i), target.get(i), velocity.get(i));
        }
        return new ValueVector(values);
    }

    public final ValueVector findNearestFrame(long playTimeNanos, ValueVector initial, ValueVector target, ValueVector velocity) {
        float[] values = new float[initial.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = animations.getElement(i).velocityAt(playTimeNanos, initial.get(i), target.get(i), velocity.get(i));
        }
        return new ValueVector(values);
    }

    public final ValueVector findPreviousFrame(ValueVector initial, ValueVector target, ValueVector velocity) {
        // At the longest duration each component is sampled at or past its own end.
        return findNearestFrame(getFrameOffset(initial, target, velocity), initial, target, velocity);
    }

    /** The longest of the dimensions' durations. */
    public final long getFrameOffset(ValueVector initial, ValueVector target, ValueVector velocity) {
        // Starting from 0, an empty vector lasts 0 ns.
        long duration = 0;
        for (int i = 0; i < initial.size(); i++) {
            duration = Math.max(duration, animations.getElement(i).durationNanos(initial.get(i), target.get(i), velocity.get(i)));
        }
        return duration;
    }
}
