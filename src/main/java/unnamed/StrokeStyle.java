package unnamed;

import android.graphics.PathEffect;

/** Compose's Stroke: the outline is drawn; cap 0 butt, 1 round, 2 square; join 0 miter, 1 round, 2 bevel. */
public final class StrokeStyle extends DrawingStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffect pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }
}
