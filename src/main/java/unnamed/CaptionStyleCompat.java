/*
 * Holds the colours, edge style and typeface for drawing subtitles, all fixed at construction.
 */
package unnamed;

import android.graphics.Typeface;

/** How subtitle text is drawn (media3 CaptionStyleCompat); edgeType 0 none, 1 outline, 2 drop shadow, 3 raised, 4 depressed. */
public final class CaptionStyleCompat {
    /**
     * Opaque white text on opaque black, a fully transparent window, no edge, a white edge colour
     * and the default typeface, since null clears the paint's typeface.
     */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(-1, -16777216, 0, 0, -1, null);
    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
