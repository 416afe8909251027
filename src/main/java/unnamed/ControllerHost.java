package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A media controller (media3 MediaController): its implementation and the thread it must be called on. */
public final class ControllerHost {
    public final SessionController impl;
    public final Handler handler;
    /** The app's listener of this controller. */
    public ControllerCallback callback;

    public ControllerHost(SessionController impl, Handler handler) {
        this.impl = impl;
        this.handler = handler;
    }

    public final void verifyThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread. See javadoc of MediaController for details.");
        }
    }
}
