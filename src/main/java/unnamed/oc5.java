package unnamed;

// media3 Util's time conversions under an obfuscated holder.
public final class oc5 {
    /** usToMs: TIME_UNSET and the end-of-source marker pass through unchanged. */
    public static long o0(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }
}
