/*
 * Copies every field of a Cue into public mutable fields. Callers change the fields they need and
 * then call build to get a new immutable Cue; the source cue is left as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/** Mutable copy of a Cue's values (media3 Cue.Builder); build makes the new Cue. */
public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public Bitmap bitmap;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public int textSizeType;
    public float textSize;
    public float size;
    public float bitmapHeight;
    public boolean windowColorSet;
    public int windowColor;
    public int verticalType;
    public float shearDegrees;
    public int zIndex;

    /**
     * A field-for-field copy: references such as text and bitmap are shared with the source cue,
     * not duplicated.
     */
    public CueBuilder(Cue cue) {
        text = cue.text;
        textAlignment = cue.textAlignment;
        multiRowAlignment = cue.multiRowAlignment;
        bitmap = cue.bitmap;
        line = cue.line;
        lineType = cue.lineType;
        lineAnchor = cue.lineAnchor;
        position = cue.position;
        positionAnchor = cue.positionAnchor;
        textSizeType = cue.textSizeType;
        textSize = cue.textSize;
        size = cue.size;
        bitmapHeight = cue.bitmapHeight;
        windowColorSet = cue.windowColorSet;
        windowColor = cue.windowColor;
        verticalType = cue.verticalType;
        shearDegrees = cue.shearDegrees;
        zIndex = cue.zIndex;
    }

    /**
     * Passes the fields in the exact parameter order of the Cue constructor. Adding a field means
     * updating the copy constructor, this call and Cue together; otherwise values land in the
     * wrong slot, since several neighbouring parameters share a type.
     */
    public final Cue build() {
        return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
    }
}
