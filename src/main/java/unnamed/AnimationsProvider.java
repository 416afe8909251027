package unnamed;

/** One float animation per vector dimension (Compose's Animations of a vectorized spec). */
public interface AnimationsProvider {
    FloatCurve getElement(int index);
}
