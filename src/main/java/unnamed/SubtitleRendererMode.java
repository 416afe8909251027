package unnamed;

import java.util.Arrays;
import java.util.List;

/** Who draws the subtitles: the native subtitle view, or the app's own renderer; value is the name Dart uses. */
public enum SubtitleRendererMode {
    NATIVE("native"),
    CUSTOM("custom");

    public static final List ENTRIES = Arrays.asList(values());
    public final String value;

    SubtitleRendererMode(String value) {
        this.value = value;
    }
}
