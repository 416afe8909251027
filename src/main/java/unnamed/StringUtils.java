package unnamed;

import java.util.Locale;

/** String helpers. */
public final class StringUtils {
    /** Upper case by the root locale, so the result does not change with the device's language. */
    public static String toUpperInvariant(String text) {
        return text == null ? null : text.toUpperCase(Locale.ROOT);
    }
}
