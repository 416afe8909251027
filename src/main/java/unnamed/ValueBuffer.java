package unnamed;

/** A buffer of values with its starting capacity (StateHolder's other tags, which nothing reads yet). */
public final class ValueBuffer {
    public ValueBuffer(int capacity) {
    }
}
