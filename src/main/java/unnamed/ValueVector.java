package unnamed;

/** A fixed-size vector of floats that an animation moves (Compose AnimationVector). */
public final class ValueVector {
    public final float[] values;

    public ValueVector(float... values) {
        this.values = values;
    }

    public final int size() {
        return values.length;
    }

    public final float get(int index) {
        return values[index];
    }
}
