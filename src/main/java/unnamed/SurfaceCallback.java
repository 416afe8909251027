package unnamed;

import android.view.SurfaceHolder;

/** The Flutter surface view's holder callback, removed before the view is shown (SwitchRunnable case 19). */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
