package unnamed;

// media3 Util's time conversions under an obfuscated holder; the body is AudioEncodingUtil's.
public final class oc5 {
    /** usToMs: TIME_UNSET and the end-of-source marker pass through unchanged. */
    public static long o0(long timeUs) {
        return AudioEncodingUtil.usToMs(timeUs);
    }
}
