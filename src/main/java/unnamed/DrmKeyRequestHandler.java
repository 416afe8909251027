/*
 * Runs DRM provisioning requests (what 1) and key requests (what 2) on the handler's looper and
 * posts the outcome back to the session's responseHandler as a Pair of request and response. A
 * failed request marked allowRetry may be reposted with a growing delay instead of being answered.
 * A key response is timed and reported to the session's listener under the session lock.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DrmKeyRequestHandler extends Handler {
    public final DrmSessionImpl session;
    /**
     * Read under this handler's monitor before each retry post and before each reply, so once it
     * is set no further messages go out.
     */
    public boolean released;

    public DrmKeyRequestHandler(DrmSessionImpl session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override
    public final void handleMessage(Message message) {
        SessionRequest sessionRequest = (SessionRequest) message.obj;
        Object response;
        try {
            int what = message.what;
            if (what == 1) {
                response = this.session.callback.executeProvisionRequest((ProvisionRequestPayload) sessionRequest.request);
            } else {
                if (what != 2) {
                    // Any other what value lands in the generic catch below and is sent back as
                    // the response.
                    throw new RuntimeException();
                }
                DrmResponse keyResponse = this.session.callback.executeKeyRequest(this.session.schemeUuid, (KeyRequestPayload) sessionRequest.request);
                response = keyResponse;
                synchronized (this.session.lock) {
                    SessionListenerHolder listenerHolder = this.session.listenerHolder;
                    if (listenerHolder != null) {
                        LoadInfo loadInfo = keyResponse.loadInfo;
                        if (loadInfo != null) {
                            // Duration is measured from the request's startTimeMs to the moment
                            // the response arrives.
                            long loadDurationMs = SystemClock.elapsedRealtime() - sessionRequest.startTimeMs;
                            LoadInfo timedLoadInfo = new LoadInfo(loadInfo.dataSpec, loadInfo.uri, loadInfo.headers, loadInfo.elapsedRealtimeMs, loadDurationMs, loadInfo.bytesLoaded);
                            ((LoadListener) listenerHolder.listener).onLoad(timedLoadInfo);
                        }
                    }
                }
            }
        } catch (DrmException e) {
            response = e;
            sessionRequest = (SessionRequest) message.obj;
            if (sessionRequest.allowRetry) {
                // errorCount is kept on the shared SessionRequest, so it survives across the
                // reposted copies of the message.
                int errorCount = sessionRequest.errorCount + 1;
                sessionRequest.errorCount = errorCount;
                this.session.backoff.getClass();
                // At most three attempts reach the retry path. A fourth failure falls through and
                // is sent as the response.
                if (errorCount <= 3) {
                    LoadInfo loadInfo = new LoadInfo(e.dataSpec, e.uri, e.headers, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - sessionRequest.startTimeMs, e.bytesLoaded);
                    Throwable cause;
                    // The cause chain is walked starting from an IOException: the original cause
                    // if it is one, otherwise that cause wrapped.
                    if (e.getCause() instanceof IOException) {
                        cause = (IOException) e.getCause();
                    } else {
                        cause = new WrappedIoException(e.getCause());
                    }
                    this.session.backoff.getClass();
                    long retryDelayMs;
                    while (true) {
                        if (cause == null) {
                            // The end of the chain was reached without a non-retryable cause. The
                            // delay is (errorCount - 1) seconds, capped at 5000 ms: errors 1, 2
                            // and 3 give 0, 1000 and 2000 ms.
                            retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                            break;
                        }
                        if ((cause instanceof ParserException) || (cause instanceof FileNotFoundException) || (cause instanceof NoRetryException) || (cause instanceof UnrecoverableException) || ((cause instanceof DataSourceFailure) && ((DataSourceFailure) cause).reason == 2008)) {
                            // This sentinel marks a cause that must not be retried, so the
                            // exception is returned as the response.
                            retryDelayMs = -9223372036854775807L;
                            break;
                        }
                        cause = cause.getCause();
                    }
                    if (retryDelayMs != -9223372036854775807L) {
                        synchronized (this.session.lock) {
                            SessionListenerHolder listenerHolder = this.session.listenerHolder;
                            if (listenerHolder != null) {
                                ((LoadListener) listenerHolder.listener).onLoad(loadInfo);
                            }
                        }
                        synchronized (this) {
                            if (!this.released) {
                                // A copy of the message is reposted, because the original is
                                // recycled after handling. The method returns without replying, so
                                // the caller sees only the final outcome.
                                sendMessageDelayed(Message.obtain(message), retryDelayMs);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            response = e;
            // Unexpected exceptions are never retried. They are logged and returned as the
            // response.
            Logger2.warn("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e);
        }
        long taskId = sessionRequest.taskId;
        this.session.backoff.getClass();
        synchronized (this) {
            if (!this.released) {
                // The reply reuses the original what value, so the receiver can tell provisioning
                // apart from key responses.
                this.session.responseHandler.obtainMessage(message.what, Pair.create(sessionRequest.request, response)).sendToTarget();
            }
        }
    }
}
