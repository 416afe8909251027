/*
 * Keeps bytes in an array whose first length entries hold data, so size and toByteArray report
 * only that prefix, whatever spare room the array has.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends PrimitiveArrayBuffer {
    public byte[] buffer;
    public int length;

    @Override
    public final Object toByteArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        byte[] current = this.buffer;
        // Grows to the larger of capacity and double the array: length 8 asked for 10 becomes 16,
        // asked for 20 becomes 20; length is untouched.
        if (current.length < capacity) {
            int doubled = current.length * 2;
            this.buffer = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
