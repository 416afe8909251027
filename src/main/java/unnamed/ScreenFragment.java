package unnamed;

import android.app.SharedElementCallback;

/** A fragment as the transition code sees it: its shared-element enter callback (androidx Fragment). */
public final class ScreenFragment {
    public SharedElementCallback enterTransitionCallback;

    public final SharedElementCallback getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
