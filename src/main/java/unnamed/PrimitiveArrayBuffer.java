package unnamed;

/**
 * kotlinx.serialization's PrimitiveArrayBuilder: collects elements into a spare-capacity array.
 * toByteArray() builds the finished array, size() is the count so far.
 */
public abstract class PrimitiveArrayBuffer {
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
