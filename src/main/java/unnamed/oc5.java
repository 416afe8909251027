package unnamed;

// media3 Util's time conversions under an obfuscated holder; the body is AudioEncodingUtil's.
public final class oc5 {
    /** AudioEncodingUtil.usToMs. */
    public static long o0(long timeUs) {
        return AudioEncodingUtil.usToMs(timeUs);
    }
}
