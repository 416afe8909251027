package unnamed;

/** Guava's badPositionIndex message: a position may be 0 … size, both ends included. */
public final class CheckMessages {
    public static String positionIndexMessage(int index, String desc, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
