package unnamed;

import android.view.SurfaceHolder;

/** Waits for the Flutter surface to be ready before it is shown. */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public boolean created;

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        created = true;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        created = false;
    }
}
