package unnamed;

import android.content.Context;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for media3-ui's SphericalGLSurfaceView (360° video through OpenGL, not rebuilt): a plain SurfaceView
 * whose own surface is the video surface.
 */
public final class SphericalSurfaceView extends android.view.SurfaceView {
    public final CopyOnWriteArrayList videoSurfaceListeners = new CopyOnWriteArrayList();

    public SphericalSurfaceView(Context context) {
        super(context);
    }

    public final Surface getVideoSurface() {
        return getHolder().getSurface();
    }
}
