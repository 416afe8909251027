package unnamed;

import android.os.Handler;
import java.util.UUID;

/**
 * The parts of a DRM session (media3 DefaultDrmSession) its request handler reads: the callback
 * that runs requests, the scheme, the listener under lock, the retry policy and the handler that
 * takes the responses.
 */
public final class DrmSessionImpl {
    public final DrmCallback callback;
    public final UUID schemeUuid;
    public final Object lock = new Object();
    public SessionListenerHolder listenerHolder;
    public final FixedBackoff backoff;
    public final Handler responseHandler;

    public DrmSessionImpl(DrmCallback callback, UUID schemeUuid, FixedBackoff backoff, Handler responseHandler) {
        this.callback = callback;
        this.schemeUuid = schemeUuid;
        this.backoff = backoff;
        this.responseHandler = responseHandler;
    }
}
