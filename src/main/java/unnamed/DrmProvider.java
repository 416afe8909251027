package unnamed;

import android.os.Looper;

/** Hands out the session that serves a request (a DRM session manager). */
public interface DrmProvider {
    Session acquireSession(DrmRequest request, Looper looper, Listener2 listener, ErrorHandler errorHandler);
}
