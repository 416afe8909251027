/*
 * Waits for the result of a requested Cast session start. On success it hands the session and the
 * stored media details to the activity to begin playback. On failure it reports the error on the
 * status and through the Flutter call. Both paths first unregister the listener and cancel the
 * activity's pending timeout.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;

import org.landetec.androidtv.MainActivity;

/** Waits for the Cast session a start asked for: once started it loads the media; a failed start answers the call. */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    public final MainActivity activity;
    public final SessionManager sessionManager;
    public final String streamUrl;
    public final String contentType;
    public final String title;
    public final String subtitle;
    public final String posterUrl;
    public final List queue;
    public final Long startTicks;
    public final MethodChannel.Result result;

    public CastSessionListener(MainActivity activity, SessionManager sessionManager, String streamUrl, String contentType, String title, String subtitle, String posterUrl, List queue, Long startTicks, MethodChannel.Result result) {
        this.activity = activity;
        this.sessionManager = sessionManager;
        this.streamUrl = streamUrl;
        this.contentType = contentType;
        this.title = title;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.queue = queue;
        this.startTicks = startTicks;
        this.result = result;
    }

    /** Stops waiting: this listener and its timeout are dropped. */
    private void finish() {
        // Unregistering first keeps later session events from reaching a listener whose call is
        // already answered.
        sessionManager.removeSessionManagerListener(this, CastSession.class);
        if (activity.castTimeout != null) activity.handler.removeCallbacks(activity.castTimeout);
        // Clearing these fields means the activity no longer holds this listener or its timeout.
        activity.castTimeout = null;
        activity.castListener = null;
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
        // The wait is torn down before loading starts, so it is gone even if startCastSession
        // throws.
        finish();
        activity.startCastSession(session, streamUrl, contentType, title, subtitle, posterUrl, queue, startTicks, result);
    }

    @Override
    public final void onSessionStartFailed(CastSession session, int error) {
        finish();
        // The status update goes out before the error reply, and both carry the numeric Cast error
        // code.
        MainActivity.updateStatus(activity, "error", null, "Cast session failed to start (" + error + ")", 2);
        result.error("CAST_START_FAILED", "Google Cast session failed to start: " + error, null);
    }

    /**
     * Starting and ending events do nothing here; only a start's success or failure ends the wait.
     */
    @Override
    public final void onSessionStarting(CastSession session) {
    }

    @Override
    public final void onSessionEnded(CastSession session, int error) {
    }
}
