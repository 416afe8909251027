package unnamed;

import android.view.WindowInsetsAnimation;

/** The bounds of an insets animation as androidx insets (WindowInsetsAnimationCompat.BoundsCompat). */
public final class BoundsUtils {
    public static Range getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return new Range(bounds.getLowerBound());
    }

    public static Range getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return new Range(bounds.getUpperBound());
    }
}
