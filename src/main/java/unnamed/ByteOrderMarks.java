package unnamed;

/** Byte-order-mark test of a text file's first bytes. */
public final class ByteOrderMarks {
    /** Whether the content starts with the given bytes (each 0..255). */
    public static boolean matches(byte[] content, int... mark) {
        if (content.length < mark.length) {
            return false;
        }
        for (int i = 0; i < mark.length; i++) {
            if ((content[i] & 0xFF) != mark[i]) {
                return false;
            }
        }
        return true;
    }
}
