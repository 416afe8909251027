package unnamed;

import android.view.ViewConfiguration;

/** The platform's fling settings. */
public final class FlingDefaults {
    public static final float friction = ViewConfiguration.getScrollFriction();
}
