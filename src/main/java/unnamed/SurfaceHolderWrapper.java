package unnamed;

import android.view.Surface;

/** A surface a controller handed the session, in the form the player takes it. */
public final class SurfaceHolderWrapper {
    public final Surface surface;

    public SurfaceHolderWrapper(Surface surface) {
        this.surface = surface;
    }
}
