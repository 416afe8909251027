package unnamed;

import java.util.Map;

/** Reads the player view's channel arguments. */
public final class ArgumentReader {
    /** {url, format, language, label}; null without a map or a url that is not blank. */
    public static SubtitleSource readSubtitleSource(Map arguments) {
        if (arguments == null) {
            return null;
        }
        Object url = arguments.get("url");
        if (url == null || StringUtils2.isBlank(url.toString())) {
            return null;
        }
        return new SubtitleSource(url.toString(), text(arguments.get("format")), text(arguments.get("language")), text(arguments.get("label")));
    }

    private static String text(Object value) {
        return value != null ? value.toString() : null;
    }
}
