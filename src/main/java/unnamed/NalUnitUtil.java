package unnamed;

import java.util.Locale;

/** H.264 NAL unit facts. */
public final class NalUnitUtil {
    /** The Annex B start code that precedes each NAL unit. */
    public static final byte[] START_CODE = {0, 0, 0, 1};

    /** RFC 6381 codec string, e.g. "avc1.64001F". */
    public static String codecString(int profileIdc, int constraintFlags, int levelIdc) {
        return String.format(Locale.US, "avc1.%02X%02X%02X", profileIdc, constraintFlags, levelIdc);
    }
}
