package unnamed;

/** Compose runtime helpers. */
public final class ValueUtils {
    private static final int CHANGED_LOW_BITS = 0x49249248;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    /** Compose's updateChangedFlags: the changed flags of a restarted group, with "same" kept and "different" made "same". */
    public static int updateFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BITS;
        int highBits = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
