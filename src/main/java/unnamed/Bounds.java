package unnamed;

/**
 * Range check of protobuf ByteString (checkRange). The name is shared with a rectangle class
 * (SecondarySubtitleOverlay); only this static is used here.
 */
public class Bounds {
    // Returns end - start, or throws if 0 <= start <= end <= size does not hold.
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }
}
