package unnamed;

import java.util.Arrays;
import java.util.List;

/** How the video fills the view; key is the name Dart sends with setZoomMode. */
public enum ScaleMode {
    FIT("fit"),
    ZOOM_TO_FILL("fill"),
    STRETCH("stretch");

    public static final List ENTRIES = Arrays.asList(values());
    public final String key;

    ScaleMode(String key) {
        this.key = key;
    }
}
