package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.math.BigInteger;
import java.math.RoundingMode;

/** media3 Util helpers. */
public final class AudioEncodingUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /** value * multiplier / divisor without overflow, rounded as asked. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        return new java.math.BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)))
                .divide(new java.math.BigDecimal(divisor), 0, roundingMode).longValueExact();
    }

    /**
     * Index of the last element at or below value in an ascending array; 0 when all are above it,
     * so the result stays in bounds.
     */
    public static int floorIndex(GrowableLongArray array, long value) {
        int low = 0;
        int high = array.size - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array.values[mid] <= value) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }

    /** A Handler on the current thread's looper; the thread must have one. */
    public static Handler createHandler(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        Checks.checkState(looper != null);
        return new Handler(looper, callback);
    }

    /** Milliseconds to microseconds; TIME_UNSET and TIME_END_OF_SOURCE stay as they are. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    /** Microseconds to milliseconds; TIME_UNSET and TIME_END_OF_SOURCE stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    /** Whether the encoding is linear PCM: 8, 16, 24 or 32 bit (little or big endian) or float. */
    public static boolean isPcmEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 21 || encoding == 0x50000000
                || encoding == 22 || encoding == 0x60000000 || encoding == 4;
    }
}
