package androidx.media3.decoder.ffmpeg;

/**
 * Stands in for media3's FFmpeg decoder extension (the native libffmpegJNI is not part of this build): it reports
 * itself unavailable, so the player keeps its platform decoders.
 */
public final class FfmpegLibrary {
    public static final LibraryLoader LOADER = new LibraryLoader();

    private FfmpegLibrary() {
    }

    /** The library's version, or null when it is not available, as here. */
    public static String getVersion() {
        return null;
    }

    /** Loads the native library once; here there is none to load. */
    public static final class LibraryLoader {
        public boolean isAvailable() {
            return false;
        }
    }
}
