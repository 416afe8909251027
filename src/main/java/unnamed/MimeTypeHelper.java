package unnamed;

import java.util.Locale;

/** MIME type helpers (media3 MimeTypes). */
public class MimeTypeHelper {
    /** Lower-cases a MIME type and maps the common aliases onto the standard names. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        mimeType = mimeType.toLowerCase(Locale.ROOT);
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
