package unnamed;

/**
 * Static helpers; this file holds the hex formatting of byte arrays, aliases of Kotlin's ==
 * and Kotlin's list builder.
 */
public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return IntrinsicsHelper.areEqual(a, b);
    }

    /** Kotlin's buildList: a list to fill, then build() to freeze it. */
    public static DeviceInfoList createListBuilder() {
        return new DeviceInfoList();
    }

    public static DeviceInfoList build(DeviceInfoList builder) {
        builder.frozen = true;
        return builder;
    }

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    // Lower-case hex, two digits per byte: {1, -2} gives "01fe".
    public static String format(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]);
        }
        return sb.toString();
    }
}
