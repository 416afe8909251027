package unnamed;

/** Top-level MIME type test for audio. */
public final class MimeTypeUtil {
    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
