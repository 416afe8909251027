package unnamed;

/** Top-level MIME type test for video. */
public final class FormatUtils {
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
