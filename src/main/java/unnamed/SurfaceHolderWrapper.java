package unnamed;

import android.view.Surface;

/** A surface a controller handed the session, in the form the player takes it (the player stand-in renders nothing on it). */
public final class SurfaceHolderWrapper {
    public SurfaceHolderWrapper(Surface surface) {
    }
}
