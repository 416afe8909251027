/*
 * Holds one mutable int, and measure simply returns its current value.
 */
package unnamed;

/** Compose's MutableIntState. */
public final class IntState {
    public int value;

    public final int measure() {
        return value;
    }
}
