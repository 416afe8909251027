/*
 * A Runnable that does one of two deferred jobs, chosen by kind. With kind 6 it ends a Cast start
 * that timed out: it unregisters the session listener, clears the activity's Cast listener and
 * timeout, reports an error status and fails the method call. Any other kind, including the 7 set
 * by the volume constructor, sends a DLNA SetVolume SOAP request and answers the call through the
 * controller's main handler.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import io.flutter.plugin.common.MethodChannel;

import org.landetec.androidtv.MainActivity;

/**
 * Deferred work. Kind 6: a Cast start that got no session in time gives up and answers the call.
 * Kind 7: DLNA SetVolume on the renderer (0..1 as 0..100), answered on the main thread.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final SessionManager sessionManager;
    public final CastSessionListener listener;
    public final MethodChannel.Result result;
    public final Double volume;
    public final DlnaController controller;
    public final String renderingControl;

    /**
     * The caller supplies kind, and the DLNA fields stay null. run reads those fields only when
     * kind is not 6.
     */
    public DeferredTask(MainActivity activity, SessionManager sessionManager, CastSessionListener listener, MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.listener = listener;
        this.result = result;
        this.volume = null;
        this.controller = null;
        this.renderingControl = null;
    }

    public DeferredTask(Double volume, DlnaController controller, String renderingControl, MethodChannel.Result result) {
        this.kind = 7;
        this.activity = null;
        this.sessionManager = null;
        this.listener = null;
        this.result = result;
        this.volume = volume;
        this.controller = controller;
        this.renderingControl = renderingControl;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            sessionManager.removeSessionManagerListener(listener, CastSession.class);
            activity.castListener = null;
            activity.castTimeout = null;
            MainActivity.updateStatus(activity, "error", null, "Timed out waiting for a Google Cast session", 2);
            result.error("CAST_TIMEOUT", "Timed out waiting for a Google Cast session", null);
            return;
        }
        try {
            // Example: a volume of 0.456 becomes round(45.6) = 46; 1.3 is clamped to 1.0 and sent
            // as 100, and a negative value is sent as 0.
            long level = Math.round(MathUtilsKt.coerceIn(volume, 0.0, 1.0) * 100);
            // InstanceID 0 and the Master channel address the renderer's main volume, as UPnP
            // RenderingControl defines.
            DlnaController.sendSoapAction(3000, renderingControl, "SetVolume",
                    "<InstanceID>0</InstanceID><Channel>Master</Channel><DesiredVolume>" + level + "</DesiredVolume>", DlnaController.RENDERING_CONTROL);
            // The reply is posted to the main handler because Flutter expects MethodChannel
            // results on the platform main thread, not on this worker thread.
            controller.mainHandler.post(() -> result.success(null));
        } catch (Exception e) {
            // Any exception from clamping or the SOAP call becomes an ErrorReply posted to the
            // main thread, so nothing propagates out of run.
            controller.mainHandler.post(new ErrorReply(controller, e, result, 2));
        }
    }
}
