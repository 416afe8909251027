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
    public boolean released;

    public DrmKeyRequestHandler(DrmSessionImpl session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        SessionRequest sessionRequest = (SessionRequest) message.obj;
        Object response;
        try {
            int i = message.what;
            if (i == 1) {
                DrmSessionImpl defaultDrmSession = this.session;
                response = defaultDrmSession.callback.executeProvisionRequest((ProvisionRequestPayload) sessionRequest.request);
            } else {
                if (i != 2) {
                    throw new RuntimeException();
                }
                DrmSessionImpl defaultDrmSession2 = this.session;
                DrmResponse drmResponseC = defaultDrmSession2.callback.executeKeyRequest(defaultDrmSession2.schemeUuid, (KeyRequestPayload) sessionRequest.request);
                response = drmResponseC;
                Object obj = this.session.lock;
                synchronized (obj) {
                    SessionListenerHolder sessionListenerHolder = this.session.listenerHolder;
                    if (sessionListenerHolder != null) {
                        LoadInfo loadEventInfo = drmResponseC.loadInfo;
                        if (loadEventInfo != null) {
                            long jElapsedRealtime = SystemClock.elapsedRealtime() - sessionRequest.startTimeMs;
                            LoadInfo loadEventInfo2 = new LoadInfo(loadEventInfo.dataSpec, loadEventInfo.uri, loadEventInfo.headers, loadEventInfo.elapsedRealtimeMs, jElapsedRealtime, loadEventInfo.bytesLoaded);
                            ((LoadListener) sessionListenerHolder.listener).onLoad(loadEventInfo2);
                        }
                    }
                }
            }
        } catch (DrmException e2) {
            response = e2;
            sessionRequest = (SessionRequest) message.obj;
            if (sessionRequest.allowRetry) {
                int i2 = sessionRequest.errorCount + 1;
                sessionRequest.errorCount = i2;
                this.session.backoff.getClass();
                if (i2 <= 3) {
                    LoadInfo loadEventInfo3 = new LoadInfo(e2.dataSpec, e2.uri, e2.headers, SystemClock.elapsedRealtime(), SystemClock.elapsedRealtime() - sessionRequest.startTimeMs, e2.bytesLoaded);
                    Throwable cause;
                    if (e2.getCause() instanceof IOException) {
                        cause = (IOException) e2.getCause();
                    } else {
                        cause = new WrappedIoException(e2.getCause());
                    }
                    FixedBackoff fixedBackoff = this.session.backoff;
                    int i3 = sessionRequest.errorCount;
                    fixedBackoff.getClass();
                    long j2;
                    while (true) {
                        if (cause == null) {
                            j2 = Math.min((i3 - 1) * 1000, 5000);
                            break;
                        }
                        if ((cause instanceof ParserException) || (cause instanceof FileNotFoundException) || (cause instanceof NoRetryException) || (cause instanceof UnrecoverableException) || ((cause instanceof DataSourceFailure) && ((DataSourceFailure) cause).reason == 2008)) {
                            j2 = -9223372036854775807L;
                            break;
                        }
                        cause = cause.getCause();
                    }
                    if (j2 != -9223372036854775807L) {
                        Object obj2 = this.session.lock;
                        synchronized (obj2) {
                            SessionListenerHolder sessionListenerHolder2 = this.session.listenerHolder;
                            if (sessionListenerHolder2 != null) {
                                ((LoadListener) sessionListenerHolder2.listener).onLoad(loadEventInfo3);
                            }
                        }
                        synchronized (this) {
                            if (!this.released) {
                                sendMessageDelayed(Message.obtain(message), j2);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e3) {
            response = e3;
            Logger2.warn("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", e3);
        }
        long j3 = sessionRequest.taskId;
        this.session.backoff.getClass();
        synchronized (this) {
            if (!this.released) {
                this.session.responseHandler.obtainMessage(message.what, Pair.create(sessionRequest.request, response)).sendToTarget();
            }
        }
    }
}
