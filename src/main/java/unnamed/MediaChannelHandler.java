/*
 * Dispatches Flutter method-channel calls for several native features, choosing a branch by the
 * kind number fixed at construction. Kind 0 and any kind without its own branch are forwarded to
 * static handlers on MainActivity. Kind 1 drives Google Cast discovery, session start and
 * playback; kind 2 drives DLNA through the activity's controller; kind 3 schedules or cancels
 * periodic auto-download work; kind 4 configures gamepad and controller input. The handler keeps
 * no state of its own: the branches read and change fields of the activity, such as its pending
 * Cast listener and timeout, its DLNA controller and its input managers. Calls answered later hand
 * the result to a listener, runnable or executor task instead of answering it here.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.InputDevice;

import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.landetec.androidtv.AutoDownloadWorker;
import org.landetec.androidtv.LibretroBridge;
import org.landetec.androidtv.MainActivity;

public final class MediaChannelHandler implements MethodChannel.MethodCallHandler {
    /**
     * Selects which branch of onMethodCall runs; it is final, so one instance serves one channel
     * for its whole life.
     */
    public final int kind;
    /**
     * Owner of all the state the branches touch; held final so each call on this instance works
     * against the same activity.
     */
    public final MainActivity activity;

    public MediaChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each call is either answered at once through result or has result handed to code that
     * answers later. Where a branch answers BAD_ARGS, it does so before changing any state, so a
     * rejected call leaves the activity as it was.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        MainActivity activity = this.activity;
        // Each channel registered by the activity gets its own handler kind.
        switch (this.kind) {
            case 0:
                // Kind 0 is forwarded whole to the activity's Cast handler, which is left to
                // answer result.
                MainActivity.handleCastCall(activity, call, result);
                return;
            case 1: {
                // Stands in whenever call.arguments is not a map, so later lookups read null for
                // every key and fall into the missing-argument errors instead of throwing.
                Map args = EmptyMapImpl.INSTANCE;
                // Dereferencing call and result fails fast with a NullPointerException if either
                // is null; the same guard opens the DLNA, scheduling and input branches.
                call.getClass();
                result.getClass();
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "startGoogleCastDiscovery":
                            // The discovery work is posted to the UI thread and the call answers
                            // success right away, so success means the request was queued, not
                            // that discovery is running. Start and stop differ only in the variant
                            // number passed to DiscoveryRunnable.
                            activity.runOnUiThread(new DiscoveryRunnable(activity, 2));
                            result.success(null);
                            return;
                        case "stopGoogleCastDiscovery":
                            activity.runOnUiThread(new DiscoveryRunnable(activity, 1));
                            result.success(null);
                            return;
                        case "discoverGoogleCastTargets":
                            // Targets come from a fresh scan, and only routes accepted by the
                            // activity's Cast selector are kept; with no matching routes the reply
                            // is an empty list rather than an error.
                            RouteSelector castFilter = MainActivity.castFilter();
                            CastRouteRegistry.scan(activity);
                            ArrayList allRoutes = CastRouteRegistry.routes();
                            allRoutes.getClass();
                            ArrayList castRoutes = MainActivity.filterRoutes(allRoutes, castFilter);
                            // Only a capacity hint for the reply list; the list grows past it if
                            // needed.
                            int capacity = ContextAware.collectionSizeOrDefault(castRoutes, 10);
                            ArrayList targets = new ArrayList(capacity);
                            int size = castRoutes.size();
                            for (int i = 0; i < size; i++) {
                                CastRoute castRoute = (CastRoute) castRoutes.get(i);
                                String routeId = castRoute.id;
                                KeyValuePair idEntry = new KeyValuePair("id", routeId);
                                String castRouteTitle = castRoute.name;
                                KeyValuePair titleEntry = new KeyValuePair("title", castRouteTitle);
                                String description = castRoute.description;
                                String subtitle = description == null ? null : description.toString();
                                // A route with no description still gets a subtitle, using the
                                // fixed label below, so each target map carries exactly the keys
                                // id, title and subtitle.
                                if (subtitle == null) {
                                    subtitle = "Google Cast";
                                }
                                // One map per filtered route, in the order the filter returned
                                // them.
                                targets.add(MapUtilsKt.mapOf(idEntry, titleEntry, new KeyValuePair("subtitle", subtitle)));
                            }
                            result.success(targets);
                            return;
                        case "startGoogleCastSession":
                            Object sessionRawArgs = call.arguments;
                            // Arguments that are not a map are ignored and the empty default is
                            // kept, so every field below reads as absent.
                            Map sessionArgMap = sessionRawArgs instanceof Map ? (Map) sessionRawArgs : null;
                            if (sessionArgMap != null) {
                                args = sessionArgMap;
                            }
                            // Captured once for both the removal of an earlier timeout and the
                            // posting of a new one below.
                            Handler handler = activity.handler;
                            Object targetIdArg = args.get("targetId");
                            String targetId = targetIdArg instanceof String ? (String) targetIdArg : null;
                            Object streamUrlArg = args.get("streamUrl");
                            String streamUrl = streamUrlArg instanceof String ? (String) streamUrlArg : null;
                            Object contentTypeArg = args.get("contentType");
                            String contentType = contentTypeArg instanceof String ? (String) contentTypeArg : null;
                            Object titleArg = args.get("title");
                            String title = titleArg instanceof String ? (String) titleArg : null;
                            // Only title has a default; subtitle, poster URL and content type stay
                            // null when missing or not strings, and are passed on as null.
                            if (title == null) {
                                title = "Landetec";
                            }
                            Object subtitleArg = args.get("subtitle");
                            String subtitle = subtitleArg instanceof String ? (String) subtitleArg : null;
                            Object posterUrlArg = args.get("posterUrl");
                            String posterUrl = posterUrlArg instanceof String ? (String) posterUrlArg : null;
                            Object queueItemsArg = args.get("queueItems");
                            // Anything other than a list, including a missing key, yields an empty
                            // queue; within a list, entries that are not maps or lack a string
                            // streamUrl are dropped.
                            List rawQueue = queueItemsArg instanceof List ? (List) queueItemsArg : null;
                            List queueItems;
                            if (rawQueue == null) {
                                queueItems = EmptyListImpl.INSTANCE;
                            } else {
                                // Keep only queue entries that carry a stream URL.
                                ArrayList queue = new ArrayList();
                                for (Object item : rawQueue) {
                                    Map itemMap = item instanceof Map ? (Map) item : null;
                                    // Stays null unless the entry qualifies, which is how skipped
                                    // entries are kept out of the queue below.
                                    MapBuilder queueItem = null;
                                    if (itemMap != null) {
                                        Object itemUrlObj = itemMap.get("streamUrl");
                                        String itemStreamUrl = itemUrlObj instanceof String ? (String) itemUrlObj : null;
                                        if (itemStreamUrl != null) {
                                            Object itemTitleObj = itemMap.get("title");
                                            String itemTitle = itemTitleObj instanceof String ? (String) itemTitleObj : null;
                                            if (itemTitle == null) {
                                                itemTitle = "Landetec";
                                            }
                                            // Each kept entry is rebuilt with only the known keys,
                                            // dropping any others. For example {streamUrl: "u",
                                            // subtitle: 5, extra: 1} becomes {streamUrl: "u",
                                            // title: the default}, since subtitle is not a string
                                            // and extra is never copied.
                                            MapBuilder itemBuilder = new MapBuilder();
                                            itemBuilder.put("streamUrl", itemStreamUrl);
                                            itemBuilder.put("title", itemTitle);
                                            Object itemTypeObj = itemMap.get("contentType");
                                            String itemContentType = itemTypeObj instanceof String ? (String) itemTypeObj : null;
                                            if (itemContentType != null) {
                                                itemBuilder.put("contentType", itemContentType);
                                            }
                                            Object itemSubtitleObj = itemMap.get("subtitle");
                                            String itemSubtitle = itemSubtitleObj instanceof String ? (String) itemSubtitleObj : null;
                                            if (itemSubtitle != null) {
                                                itemBuilder.put("subtitle", itemSubtitle);
                                            }
                                            Object itemPosterObj = itemMap.get("posterUrl");
                                            String itemPosterUrl = itemPosterObj instanceof String ? (String) itemPosterObj : null;
                                            if (itemPosterUrl != null) {
                                                itemBuilder.put("posterUrl", itemPosterUrl);
                                            }
                                            queueItem = itemBuilder.build();
                                        }
                                    }
                                    if (queueItem != null) {
                                        queue.add(queueItem);
                                    }
                                }
                                queueItems = queue;
                            }
                            Object startArg = args.get("startPositionTicks");
                            Number startNumber = startArg instanceof Number ? (Number) startArg : null;
                            // Any numeric type is accepted; longValue truncates fractions, so 12.9
                            // becomes 12, and a non-number or absent value leaves the start
                            // position null.
                            Long startPositionTicks = startNumber != null ? Long.valueOf(startNumber.longValue()) : null;
                            // Both ids must be non-empty strings. The queue and other fields are
                            // parsed first regardless, but nothing has touched the activity or
                            // Cast yet, so a call with targetId "" still ends cleanly in BAD_ARGS.
                            if (targetId != null && targetId.length() != 0 && streamUrl != null && streamUrl.length() != 0) {
                                // The route list is rescanned here rather than reused from an
                                // earlier discovery call, so a target id that has since vanished
                                // is reported as NOT_FOUND.
                                CastRouteRegistry.scan(activity);
                                ArrayList scannedRoutes = CastRouteRegistry.routes();
                                scannedRoutes.getClass();
                                int routeCount = scannedRoutes.size();
                                int routeIndex = 0;
                                Object match;
                                // Takes the first route from the fresh scan whose id equals
                                // targetId. match ends as null when none match, because the break
                                // skips the loop condition.
                                do {
                                    if (routeIndex >= routeCount) {
                                        match = null;
                                        break;
                                    }
                                    match = scannedRoutes.get(routeIndex);
                                    routeIndex++;
                                } while (!IntrinsicsHelper.areEqual(((CastRoute) match).id, targetId));
                                // Routes are compared by exact id; if several share an id, the
                                // earliest in scan order wins.
                                CastRoute targetRoute = (CastRoute) match;
                                if (targetRoute == null) {
                                    result.error("NOT_FOUND", "Google Cast route not found", null);
                                    return;
                                }
                                CastContext sessionCastContext;
                                try {
                                    // Getting the shared context can throw; any throwable is
                                    // reported as CAST_INIT_FAILED with its message, before the
                                    // status has changed.
                                    sessionCastContext = CastContext.getSharedInstance(activity);
                                } catch (Throwable th) {
                                    result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                    return;
                                }
                                sessionCastContext.getClass();
                                SessionManager sessionManager = sessionCastContext.getSessionManager();
                                sessionManager.getClass();
                                // Status moves to connecting once the route and Cast are there.
                                MainActivity.updateStatus(activity, "connecting", null, null, 6);
                                // Status is already connecting on both paths. With a session
                                // already connected, the media goes straight to startCastSession
                                // together with result, which it answers; no listener or timeout
                                // is created on this path and the route is not marked connecting.
                                CastSession currentCastSession = sessionManager.getCurrentCastSession();
                                if (currentCastSession != null) {
                                    activity.startCastSession(currentCastSession, streamUrl, contentType, title, subtitle, posterUrl, queueItems, startPositionTicks, result);
                                    return;
                                }
                                // Only one pending session start is tracked. The earlier request's
                                // timeout and listener are removed before new ones are registered,
                                // so the earlier call is answered here: nothing else would.
                                DeferredTask pendingTimeout = activity.castTimeout;
                                // Removing the old timeout first keeps it from firing later for a
                                // request that has already been answered here.
                                if (pendingTimeout != null) {
                                    handler.removeCallbacks(pendingTimeout);
                                }
                                CastSessionListener previousListener = activity.castListener;
                                if (previousListener != null) {
                                    // Detaching before answering means the replaced listener gets
                                    // no further session events once its caller has received
                                    // CAST_REPLACED.
                                    sessionManager.removeSessionManagerListener(previousListener, CastSession.class);
                                    previousListener.result.error("CAST_REPLACED", "A newer Google Cast start replaced this one", null);
                                }
                                // The listener carries every media parameter plus this call's
                                // result, so loading the media and answering the caller wait until
                                // a session arrives through the session manager.
                                CastSessionListener newListener = new CastSessionListener(activity, sessionManager, streamUrl, contentType, title, subtitle, posterUrl, queueItems, startPositionTicks, result);
                                activity.castListener = newListener;
                                sessionManager.addSessionManagerListener(newListener, CastSession.class);
                                // Give the new session 15 seconds to start.
                                DeferredTask timeout = new DeferredTask(activity, sessionManager, newListener, result, 6);
                                handler.postDelayed(timeout, 15000L);
                                // The same DeferredTask instance is both posted and stored, which
                                // is what lets removeCallbacks on the next start request find it.
                                activity.castTimeout = timeout;
                                // The route is told to connect only after the listener and timeout
                                // are in place, so a session that starts quickly still finds a
                                // listener registered.
                                targetRoute.setConnecting(true);
                                return;
                            }
                            // Reached when targetId or streamUrl is missing or empty.
                            result.error("BAD_ARGS", "Missing targetId or streamUrl", null);
                            return;
                        case "playGoogleCast":
                            // Play, pause and stop share one shape: shared context, then current
                            // session, then its remote media client, each failing with its own
                            // error code in that order. Success is sent as soon as the command is
                            // issued; the command's pending result is not awaited.
                            CastContext playCastContext;
                            try {
                                playCastContext = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            playCastContext.getClass();
                            CastSession playSession = playCastContext.getSessionManager().getCurrentCastSession();
                            if (playSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient playClient = playSession.getRemoteMediaClient();
                            if (playClient == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            playClient.play();
                            result.success(null);
                            return;
                        case "pauseGoogleCast":
                            CastContext pauseCastContext;
                            try {
                                pauseCastContext = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            pauseCastContext.getClass();
                            CastSession pauseSession = pauseCastContext.getSessionManager().getCurrentCastSession();
                            if (pauseSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient pauseClient = pauseSession.getRemoteMediaClient();
                            if (pauseClient == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            pauseClient.pause();
                            result.success(null);
                            return;
                        case "stopGoogleCastSession":
                            CastContext stopCastContext;
                            try {
                                stopCastContext = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            stopCastContext.getClass();
                            CastSession stopSession = stopCastContext.getSessionManager().getCurrentCastSession();
                            if (stopSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient stopClient = stopSession.getRemoteMediaClient();
                            if (stopClient == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            stopClient.stop();
                            result.success(null);
                            return;
                        case "getGoogleCastVolume":
                            // Unlike the other Cast methods, this uses the activity's session
                            // helper instead of the shared context, so it has no CAST_INIT_FAILED
                            // path; the reply is the session's volume as a double.
                            CastSession currentSession = this.activity.currentCastSession();
                            if (currentSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            } else {
                                result.success(currentSession.getVolume());
                                return;
                            }
                        case "setGoogleCastVolume":
                            Object volumeRawArgs = call.arguments;
                            Map volumeArgMap = volumeRawArgs instanceof Map ? (Map) volumeRawArgs : null;
                            if (volumeArgMap != null) {
                                args = volumeArgMap;
                            }
                            Object volumeArg = args.get("volume");
                            Number volumeNumber = volumeArg instanceof Number ? (Number) volumeArg : null;
                            // Any numeric type is accepted and widened to double. NaN is rejected
                            // explicitly because it is still a Number and would otherwise reach
                            // the clamp below.
                            Double volume = volumeNumber != null ? Double.valueOf(volumeNumber.doubleValue()) : null;
                            if (volume != null) {
                                double level = volume.doubleValue();
                                if (!Double.isNaN(level)) {
                                    CastSession volumeSession = activity.currentCastSession();
                                    if (volumeSession == null) {
                                        result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                        return;
                                    } else {
                                        // The level is clamped to 0..1 before sending, so 1.5 is
                                        // sent as 1.0 and -0.2 as 0.0.
                                        volumeSession.setVolume(MathUtilsKt.coerceIn(level, 0.0d, 1.0d));
                                        result.success(null);
                                        return;
                                    }
                                }
                            }
                            // Also reached for NaN, since that case skips the session lookup
                            // entirely.
                            result.error("BAD_ARGS", "Missing or invalid volume", null);
                            return;
                        case "seekGoogleCast":
                            Object seekRawArgs = call.arguments;
                            Map seekArgMap = seekRawArgs instanceof Map ? (Map) seekRawArgs : null;
                            // Uses a separate local instead of reassigning args; the fallback to
                            // the empty map works the same way.
                            Map seekArgs = seekArgMap != null ? seekArgMap : args;
                            Object positionArg = seekArgs.get("positionTicks");
                            Number positionNumber = positionArg instanceof Number ? (Number) positionArg : null;
                            Long positionTicks = positionNumber != null ? Long.valueOf(positionNumber.longValue()) : null;
                            // Zero is allowed and seeks to the start; only negatives and absent or
                            // non-numeric values are rejected, and this runs before the Cast
                            // context is touched.
                            if (positionTicks == null || positionTicks.longValue() < 0) {
                                result.error("BAD_ARGS", "Missing or invalid positionTicks", null);
                                return;
                            }
                            // Worked example of the conversion below: 600,000,000 ticks divided by
                            // 10,000 is 60,000 ms, one minute. Integer division drops the
                            // remainder, so 15,999 ticks seeks to 1 ms.
                            long ticks = positionTicks.longValue();
                            CastContext seekCastContext;
                            try {
                                seekCastContext = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            seekCastContext.getClass();
                            CastSession seekSession = seekCastContext.getSessionManager().getCurrentCastSession();
                            if (seekSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient seekClient = seekSession.getRemoteMediaClient();
                            if (seekClient == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            // Ticks are 100 ns units; the cast position is in milliseconds.
                            MediaSeekOptions seekOptions = new MediaSeekOptions.Builder().setPosition(ticks / 10000).build();
                            seekOptions.getClass();
                            seekClient.seek(seekOptions);
                            // Success means the seek was requested; its pending result is not
                            // awaited.
                            result.success(null);
                            return;
                        case "showAirPlayRoutePicker":
                            // This route-picker method is answered with UNSUPPORTED rather than
                            // notImplemented, so the caller gets a defined error code on this
                            // platform.
                            result.error("UNSUPPORTED", "AirPlay is only available on iOS.", null);
                            return;
                    }
                }
                // Reached for a null method name and for unknown names, since the switch above has
                // no default.
                result.notImplemented();
                return;
            }
            case 2: {
                Map args = EmptyMapImpl.INSTANCE;
                call.getClass();
                result.getClass();
                // The controller is checked before the method name, so while it is absent every
                // call on this channel, even an unknown one, gets DLNA_UNAVAILABLE.
                DlnaController dlnaController = activity.dlnaController;
                if (dlnaController == null) {
                    result.error("DLNA_UNAVAILABLE", "DLNA controller not initialized", null);
                    return;
                }
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "startDlnaDiscovery":
                            // The discovering flag makes repeated start calls harmless: only the
                            // first call after a stop queues a discovery task, and every call
                            // answers success at once.
                            if (!dlnaController.discovering) {
                                dlnaController.discovering = true;
                                dlnaController.executor.execute(new DlnaStartRunnable(dlnaController, 2));
                            }
                            result.success(null);
                            return;
                        case "stopDlnaDiscovery":
                            // Stopping only clears the flag; no task already on the executor is
                            // cancelled here.
                            dlnaController.discovering = false;
                            result.success(null);
                            return;
                        case "discoverDlnaTargets":
                            // The result goes with the task and is answered from the executor, so
                            // this branch returns without replying.
                            dlnaController.executor.execute(new DlnaDiscoverRunnable(dlnaController, result, 0));
                            return;
                        case "playDlna":
                            // Play, pause and stop each pass the result to runWithSession along
                            // with a command runnable that differs only in its variant number;
                            // replying is left to those objects.
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 2));
                            return;
                        case "pauseDlna":
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 1));
                            return;
                        case "stopDlna":
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 0));
                            return;
                        case "seekDlna":
                            Object seekRawArgs = call.arguments;
                            Map seekArgMap = seekRawArgs instanceof Map ? (Map) seekRawArgs : null;
                            Map seekArgs = seekArgMap != null ? seekArgMap : args;
                            Object positionArg = seekArgs.get("positionTicks");
                            Number positionNumber = positionArg instanceof Number ? (Number) positionArg : null;
                            Long positionTicks = positionNumber != null ? Long.valueOf(positionNumber.longValue()) : null;
                            // Same rules as the Cast seek: zero allowed, negatives and missing
                            // values rejected here before any DLNA work. The ticks are passed on
                            // unconverted.
                            if (positionTicks == null || positionTicks.longValue() < 0) {
                                result.error("BAD_ARGS", "Missing or invalid positionTicks", null);
                                return;
                            } else {
                                dlnaController.runWithSession(result, new DlnaSeekRunnable(dlnaController, positionTicks, result, 2));
                                return;
                            }
                        case "playToDlnaDevice":
                            Object playRawArgs = call.arguments;
                            Map playArgMap = playRawArgs instanceof Map ? (Map) playRawArgs : null;
                            if (playArgMap != null) {
                                args = playArgMap;
                            }
                            Object targetIdArg = args.get("targetId");
                            String targetId = targetIdArg instanceof String ? (String) targetIdArg : null;
                            Object streamUrlArg = args.get("streamUrl");
                            String streamUrl = streamUrlArg instanceof String ? (String) streamUrlArg : null;
                            Object titleArg = args.get("title");
                            String title = titleArg instanceof String ? (String) titleArg : null;
                            if (title == null) {
                                title = "Landetec";
                            }
                            Object startArg = args.get("startPositionTicks");
                            Number startNumber = startArg instanceof Number ? (Number) startArg : null;
                            Long startPositionTicks = startNumber != null ? Long.valueOf(startNumber.longValue()) : null;
                            // Unlike the Cast start, this branch reads no queue, subtitle, poster
                            // or content type; only target, stream, title and start position are
                            // passed on.
                            if (targetId == null || targetId.length() == 0 || streamUrl == null || streamUrl.length() == 0) {
                                result.error("BAD_ARGS", "Missing targetId or streamUrl", null);
                                return;
                            } else {
                                // The status moves to connecting before the play task is queued;
                                // the task receives result and is left to answer it once it has
                                // run.
                                DlnaController.setStatus(dlnaController, "connecting", null, null, 6);
                                dlnaController.executor.execute(new DlnaPlayRunnable(targetId, dlnaController, startPositionTicks, streamUrl, title, result));
                                return;
                            }
                        case "setDlnaVolume":
                            Object volumeRawArgs = call.arguments;
                            Map volumeArgMap = volumeRawArgs instanceof Map ? (Map) volumeRawArgs : null;
                            if (volumeArgMap != null) {
                                args = volumeArgMap;
                            }
                            // The rendering control is read once and that same value goes to the
                            // task, so the task uses the control present when the call arrived. A
                            // missing or blank control is reported before the volume is looked at,
                            // so a call with neither gets NO_DLNA_SESSION.
                            String renderingControl = dlnaController.renderingControl;
                            if (renderingControl == null || StringUtils2.isBlank(renderingControl)) {
                                result.error("NO_DLNA_SESSION", "No active DLNA rendering control", null);
                                return;
                            }
                            Object volumeArg = args.get("volume");
                            Number volumeNumber = volumeArg instanceof Number ? (Number) volumeArg : null;
                            Double volume = volumeNumber != null ? Double.valueOf(volumeNumber.doubleValue()) : null;
                            // Any non-NaN number is handed to the task unchanged; NaN and
                            // non-numbers give BAD_ARGS.
                            if (volume != null && !volume.isNaN()) {
                                dlnaController.executor.execute(new DeferredTask(volume, dlnaController, renderingControl, result));
                                return;
                            }
                            result.error("BAD_ARGS", "Missing or invalid volume", null);
                            return;
                        case "getDlnaVolume":
                            String volumeControl = dlnaController.renderingControl;
                            if (volumeControl == null || StringUtils2.isBlank(volumeControl)) {
                                result.error("NO_DLNA_SESSION", "No active DLNA rendering control", null);
                                return;
                            } else {
                                // The volume is read on the executor with the same captured
                                // rendering control, and that task answers result.
                                dlnaController.executor.execute(new SwitchRunnable(dlnaController, volumeControl, result, 6));
                                return;
                            }
                        default:
                            // Unknown names are answered by this default; the notImplemented after
                            // the switch is reached only for a null method name.
                            result.notImplemented();
                            return;
                    }
                }
                result.notImplemented();
                return;
            }
            case 3: {
                call.getClass();
                result.getClass();
                String method = call.method;
                // Only configure and refreshStatus are recognised here; anything else, including a
                // null name, gets notImplemented.
                if (IntrinsicsHelper.areEqual(method, "configure")) {
                    Boolean enabledArg = (Boolean) call.argument("enabled");
                    // Absent flags read as false, so a configure call with no arguments cancels
                    // the scheduled work.
                    boolean enabled = enabledArg != null ? enabledArg.booleanValue() : false;
                    Boolean wifiOnlyArg = (Boolean) call.argument("wifiOnly");
                    boolean wifiOnly = wifiOnlyArg != null ? wifiOnlyArg.booleanValue() : false;
                    // The labelled block lets a successful enqueue jump past the cancel code.
                    // Cancelling runs both when enabled is false and when the gate reports
                    // blocked, so enabled true with a blocked gate still cancels.
                    schedule: {
                        if (enabled) {
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            // The gate's answer is compared with TRUE, so a null answer counts as
                            // not blocked and scheduling goes ahead.
                            if (!IntrinsicsHelper.areEqual(AutoDownloadGate.isBlocked(applicationContext), Boolean.TRUE)) {
                                Context workContext = activity.getApplicationContext();
                                workContext.getClass();
                                WorkScheduler workScheduler = WorkScheduler.getInstance(workContext);
                                WorkPolicy policy = WorkPolicy.UPDATE;
                                // The work repeats every 4 hours, with a flex window of 15
                                // minutes.
                                RequestBuilder builder = new PeriodicRequestBuilder(AutoDownloadWorker.class, 4L, TimeUnit.HOURS, 15L, TimeUnit.MINUTES);
                                LinkedHashSet triggers = new LinkedHashSet();
                                // With wifiOnly the work needs an unmetered network; otherwise any
                                // connected network will do.
                                NetworkKind networkKind = wifiOnly ? NetworkKind.UNMETERED : NetworkKind.CONNECTED;
                                NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
                                Set triggerSet = CollectionUtils.toSet(triggers);
                                // Only the network kind varies with the arguments; the other
                                // constraint values are fixed and the trigger set is always empty.
                                WorkConstraints constraints = new WorkConstraints(networkRequest, networkKind, false, false, true, true, -1L, -1L, triggerSet);
                                builder.workSpec.constraints = constraints;
                                // Scheduling and cancelling both use this fixed unique name, which
                                // is what lets the cancel path reach work queued here.
                                workScheduler.enqueueUniqueWork("auto_download_refresh", policy, ((PeriodicRequestBuilder) builder.thisBuilder()).build());
                                break schedule;
                            }
                        }
                        Context cancelContext = activity.getApplicationContext();
                        cancelContext.getClass();
                        WorkScheduler cancelScheduler = WorkScheduler.getInstance(cancelContext);
                        WorkTracer tracer = cancelScheduler.configuration.tracer;
                        // The label names the cancel operation for tracing; the cancel itself runs
                        // later on the scheduler's serial executor, so configure answers before
                        // the work is actually cancelled.
                        String label = "CancelWorkByName_".concat("auto_download_refresh");
                        SerialTaskExecutor serialExecutor = cancelScheduler.taskExecutor.serialExecutor;
                        serialExecutor.getClass();
                        Operations.launch(tracer, label, serialExecutor, new CancelWorkRunnable("auto_download_refresh", cancelScheduler));
                    }
                    // Success is sent for both the schedule and the cancel outcome, without
                    // waiting for either to finish.
                    result.success(null);
                    return;
                }
                if (IntrinsicsHelper.areEqual(method, "refreshStatus")) {
                    Context statusContext = activity.getApplicationContext();
                    statusContext.getClass();
                    // The reply is whatever the status helper builds from the application context.
                    result.success(RefreshStatusHelper.status(statusContext));
                    return;
                }
                result.notImplemented();
                return;
            }
            case 4: {
                // Shared empty defaults: the empty iterable is the reply when no native input
                // manager exists, and parsedMap is the fallback for each branch that parses a map,
                // so a failed parse leaves it empty.
                Iterable emptyIterable = EmptyListImpl.INSTANCE;
                Map parsedMap = EmptyMapImpl.INSTANCE;
                call.getClass();
                result.getClass();
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "setActive":
                            GamepadManager gamepadManager = activity.gamepadManager;
                            Boolean activeArg = (Boolean) call.argument("active");
                            // An absent flag reads as false. Either way all per-device state, the
                            // last stick position and the device map cache are dropped, so cached
                            // device data is rebuilt after every toggle.
                            gamepadManager.active = activeArg != null ? activeArg.booleanValue() : false;
                            gamepadManager.connected.clear();
                            gamepadManager.descriptors.clear();
                            gamepadManager.lastX = 0;
                            gamepadManager.lastY = 0;
                            gamepadManager.deviceCache.clear();
                            // This cache is a static field shared across instances, hence the lock
                            // while clearing it.
                            HashMap cache = DeviceClassifier.cache;
                            synchronized (cache) {
                                cache.clear();
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setNavigationEnabled":
                            GamepadManager navigationManager = this.activity.gamepadManager;
                            Boolean enabledArg = (Boolean) call.argument("enabled");
                            // Changing navigation also zeroes the last stick position, so no held
                            // direction carries over the switch.
                            navigationManager.navigationEnabled = enabledArg != null ? enabledArg.booleanValue() : false;
                            navigationManager.lastX = 0;
                            navigationManager.lastY = 0;
                            result.success(Boolean.TRUE);
                            return;
                        case "getGamepadDevices":
                            GamepadManager deviceManager = this.activity.gamepadManager;
                            deviceManager.getClass();
                            int[] deviceIds = InputDevice.getDeviceIds();
                            deviceIds.getClass();
                            // An empty id array maps to the shared empty iterable, so the loops
                            // below run zero times and the reply is an empty list.
                            Iterable deviceIdList = deviceIds.length != 0 ? new ArrayIterable(0, deviceIds) : emptyIterable;
                            ArrayList devices = new ArrayList();
                            for (Number deviceId : (Iterable<Number>) deviceIdList) {
                                // A device can disappear between listing its id and looking it up,
                                // in which case getDevice returns null and it is skipped.
                                InputDevice device = InputDevice.getDevice(deviceId.intValue());
                                if (device != null) {
                                    devices.add(device);
                                }
                            }
                            ArrayList gamepads = new ArrayList();
                            int deviceCount = devices.size();
                            for (int deviceIndex = 0; deviceIndex < deviceCount; deviceIndex++) {
                                Object candidate = devices.get(deviceIndex);
                                // Only devices the manager classifies as gamepads are reported.
                                if (GamepadManager.isGamepad((InputDevice) candidate)) {
                                    gamepads.add(candidate);
                                }
                            }
                            int deviceMapCapacity = ContextAware.collectionSizeOrDefault(gamepads, 10);
                            ArrayList deviceMaps = new ArrayList(deviceMapCapacity);
                            int gamepadCount = gamepads.size();
                            for (int gamepadIndex = 0; gamepadIndex < gamepadCount; gamepadIndex++) {
                                InputDevice gamepad = (InputDevice) gamepads.get(gamepadIndex);
                                String descriptor;
                                // Descriptors are recorded by device id as a side effect of
                                // listing. A device whose descriptor is null uses the empty key
                                // and is not recorded, and all such devices share one cache entry.
                                if (gamepad != null && (descriptor = gamepad.getDescriptor()) != null) {
                                    deviceManager.descriptors.put(gamepad.getId(), descriptor);
                                } else {
                                    descriptor = "";
                                }
                                LinkedHashMap deviceCache = deviceManager.deviceCache;
                                Map deviceMap = (Map) deviceCache.get(descriptor);
                                // Maps are cached by descriptor, so a device that reconnects with
                                // a new id but the same descriptor gets the map built the first
                                // time; setActive empties this cache.
                                if (deviceMap == null) {
                                    deviceMap = InputDeviceMaps.toMap(gamepad);
                                    deviceCache.put(descriptor, deviceMap);
                                }
                                deviceMaps.add(deviceMap);
                            }
                            result.success(deviceMaps);
                            return;
                        case "getNativeGamepadDevices":
                            ControllerManager nativeInput = this.activity.gamepadInput;
                            // With no native input manager the reply is an empty list, not an
                            // error.
                            if (nativeInput == null) {
                                result.success(emptyIterable);
                                return;
                            }
                            // Devices are rescanned first unless pad masks are active, in which
                            // case the registry's current list is reported as it stands.
                            if (!nativeInput.padMasksActive) {
                                nativeInput.rescanDevices();
                            }
                            // The reply is the registry's default list, each controller turned
                            // into a map.
                            Iterable iterable = nativeInput.deviceRegistry.defaultList();
                            int controllerCapacity = ContextAware.collectionSizeOrDefault(iterable, 10);
                            ArrayList controllerMaps = new ArrayList(controllerCapacity);
                            Iterator controllerIter = iterable.iterator();
                            while (controllerIter.hasNext()) {
                                controllerMaps.add(((ControllerInfo) controllerIter.next()).toMap());
                            }
                            result.success(controllerMaps);
                            return;
                        case "setControllerMapping":
                            ControllerManager mappingInput = this.activity.gamepadInput;
                            if (mappingInput == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            // An absent mapping is treated as an empty object, which clears every
                            // device's mapping.
                            String mappingJson = (String) call.argument("mapping");
                            if (mappingJson == null) {
                                mappingJson = "{}";
                            }
                            SparseArray pads = mappingInput.controllers;
                            try {
                                // Expected shape: device key to an object mapping key-code strings
                                // to button indices, optionally wrapped in "bindings". For
                                // {"p1":{"bindings":{"96":0,"97":17,"x":1}}}, only 96 to 0
                                // survives: 17 is outside 0..15 and "x" is not an integer.
                                JSONObject mappingRoot = new JSONObject(mappingJson);
                                MapBuilder mappings = new MapBuilder();
                                Iterator<String> deviceKeys = mappingRoot.keys();
                                while (deviceKeys.hasNext()) {
                                    String deviceKey = deviceKeys.next();
                                    JSONObject bindings;
                                    try {
                                        // An entry whose value is not an object is skipped.
                                        bindings = mappingRoot.getJSONObject(deviceKey);
                                    } catch (Exception e) {
                                        continue;
                                    }
                                    // Entries may wrap their bindings in a "bindings" object.
                                    if (bindings.has("bindings")) {
                                        try {
                                            bindings = bindings.getJSONObject("bindings");
                                        } catch (Exception e) {
                                            // A "bindings" member that is not an object drops the
                                            // whole device entry, while a device with no valid
                                            // bindings is still stored, with an empty map.
                                            bindings = null;
                                        }
                                    }
                                    if (bindings != null) {
                                        LinkedHashMap deviceBindings = new LinkedHashMap();
                                        Iterator<String> bindingKeys = bindings.keys();
                                        while (bindingKeys.hasNext()) {
                                            String bindingKey = bindingKeys.next();
                                            Integer keyCode = StringPrefixKt.toIntOrNull(bindingKey);
                                            if (keyCode != null) {
                                                // optInt returns -1 for values that cannot be read
                                                // as an int, which the range check then rejects.
                                                int buttonIndex = bindings.optInt(bindingKey, -1);
                                                if (buttonIndex >= 0 && buttonIndex < 16) {
                                                    deviceBindings.put(keyCode, Integer.valueOf(buttonIndex));
                                                }
                                            }
                                        }
                                        mappings.put(deviceKey, deviceBindings);
                                    }
                                }
                                // If the top-level string is not valid JSON, parsedMap stays
                                // empty, so malformed input clears all mappings rather than
                                // keeping the old ones.
                                parsedMap = mappings.build();
                            } catch (Exception unused6) {
                            }
                            // The new table is installed before the loop, so each pad's key map is
                            // rebuilt after it is in place.
                            mappingInput.mapsByDevice = parsedMap;
                            int padCount = pads.size();
                            for (int padIndex = 0; padIndex < padCount; padIndex++) {
                                PadState padState = (PadState) pads.valueAt(padIndex);
                                padState.keyMap = mappingInput.buildKeyMap(padState.key);
                            }
                            // The keyMaps cache is cleared after the per-pad rebuild.
                            mappingInput.keyMaps.clear();
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerMappingCapture":
                            ControllerManager captureInput = this.activity.gamepadInput;
                            if (captureInput == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            Boolean captureActiveArg = (Boolean) call.argument("active");
                            boolean captureActive = captureActiveArg != null ? captureActiveArg.booleanValue() : false;
                            // The connectionId argument wins; deviceId is read only when
                            // connectionId is absent.
                            String captureDeviceId = (String) call.argument("connectionId");
                            if (captureDeviceId == null) {
                                captureDeviceId = (String) call.argument("deviceId");
                            }
                            captureInput.mappingCaptureActive = captureActive;
                            // Turning capture off also clears the target device, whatever ids were
                            // passed.
                            captureInput.activeDeviceKey = captureActive ? captureDeviceId : null;
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerDiagnostics":
                            ControllerManager diagnosticsInput = this.activity.gamepadInput;
                            if (diagnosticsInput == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            Boolean diagnosticsActiveArg = (Boolean) call.argument("active");
                            boolean diagnosticsActive = diagnosticsActiveArg != null ? diagnosticsActiveArg.booleanValue() : false;
                            // The connection id is passed as given, possibly null, together with
                            // the flag.
                            diagnosticsInput.setCaptureMode((String) call.argument("connectionId"), diagnosticsActive);
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerAssignments":
                            ControllerManager assignmentInput = this.activity.gamepadInput;
                            if (assignmentInput == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            String assignmentsJson = (String) call.argument("assignments");
                            if (assignmentsJson == null) {
                                assignmentsJson = "{}";
                            }
                            try {
                                // Expected shape: {"players": {"1": pad, ..., "4": pad}}. A
                                // missing players object or invalid JSON leaves parsedMap empty,
                                // which clears all assignments below.
                                JSONObject players = new JSONObject(assignmentsJson).optJSONObject("players");
                                if (players != null) {
                                    // Players are numbered 1..4; keep the lowest slot per device.
                                    MapBuilder slotsByPad = new MapBuilder();
                                    Iterator<String> playerKeys = players.keys();
                                    while (playerKeys.hasNext()) {
                                        String playerKey = playerKeys.next();
                                        Integer playerNumber = StringPrefixKt.toIntOrNull(playerKey);
                                        if (playerNumber != null) {
                                            int player = playerNumber.intValue();
                                            if (player >= 1 && player < 5) {
                                                String padName = players.optString(playerKey);
                                                String pad = StringUtils2.isBlank(padName) ? null : padName;
                                                if (pad != null) {
                                                    // Player numbers 1 to 4 become slots 0 to 3; a pad
                                                    // named for several players keeps the lowest slot.
                                                    // For {"1":"a","3":"a","2":"b"}, a gets slot 0 and b
                                                    // gets slot 1. Keys outside 1..4, non-numeric keys
                                                    // and blank names are ignored.
                                                    int slot = player - 1;
                                                    Integer existingSlot = (Integer) slotsByPad.get(pad);
                                                    if (existingSlot == null || slot < existingSlot.intValue()) {
                                                        slotsByPad.put(pad, Integer.valueOf(slot));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    parsedMap = slotsByPad.build();
                                }
                            } catch (Exception unused7) {
                            }
                            // All pads and pad masks are reset before the new assignments are
                            // stored, so slots from the previous assignment do not linger.
                            assignmentInput.resetAll(assignmentInput.padMasksActive);
                            assignmentInput.bridge.resetPadMasks();
                            DeviceRegistry deviceRegistry = assignmentInput.deviceRegistry;
                            deviceRegistry.getClass();
                            LinkedHashMap validAssignments = new LinkedHashMap();
                            Iterator slotIter = parsedMap.entrySet().iterator();
                            while (slotIter.hasNext()) {
                                Map.Entry entry = (Map.Entry) slotIter.next();
                                int assignedSlot = ((Number) entry.getValue()).intValue();
                                // Only slots 0 to 3 are kept.
                                if (assignedSlot >= 0 && assignedSlot < 4) {
                                    validAssignments.put(entry.getKey(), entry.getValue());
                                }
                            }
                            deviceRegistry.assignments = validAssignments;
                            List controllerList;
                            // With no assignments the registry's default list is used; otherwise
                            // each known device is copied into a ControllerEntry and the
                            // assignments are applied to those copies.
                            if (deviceRegistry.assignments.isEmpty()) {
                                controllerList = deviceRegistry.defaultList();
                            } else {
                                Collection collection = deviceRegistry.entries.values();
                                collection.getClass();
                                Iterable knownDevices = collection;
                                int entryCapacity = ContextAware.collectionSizeOrDefault(knownDevices, 10);
                                ArrayList entries = new ArrayList(entryCapacity);
                                for (ControllerInfo info : (Iterable<ControllerInfo>) knownDevices) {
                                    info.getClass();
                                    entries.add(new ControllerEntry(info.port, info.id, info.name, info.deviceId, info.type));
                                }
                                controllerList = deviceRegistry.applyAssignments(entries);
                            }
                            // Controllers are registered and the count is pushed to the bridge
                            // only while pad masks are active; otherwise the new assignments are
                            // stored but nothing is registered now.
                            if (assignmentInput.padMasksActive) {
                                Iterator controllerListIter = controllerList.iterator();
                                while (controllerListIter.hasNext()) {
                                    assignmentInput.registerController((ControllerInfo) controllerListIter.next());
                                }
                                assignmentInput.bridge.setControllerCount(assignmentInput.countControllers(), assignmentInput.isNavigationOnly(), true);
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setEmulatorControlsActive":
                            GamepadManager emulatorManager = this.activity.gamepadManager;
                            Boolean emulatorActiveArg = (Boolean) call.argument("active");
                            // An absent flag reads as false.
                            emulatorManager.emulatorControlsActive = emulatorActiveArg != null ? emulatorActiveArg.booleanValue() : false;
                            result.success(Boolean.TRUE);
                            return;
                        case "setOverlayOpen":
                            LibretroBridge libretroBridge = this.activity.libretroBridge;
                            // Without a bridge the call still answers success, and the open flag
                            // is dropped.
                            if (libretroBridge != null) {
                                Boolean openArg = (Boolean) call.argument("open");
                                libretroBridge.setOverlayOpen(openArg != null ? openArg.booleanValue() : false);
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setStickSnap":
                            // modes maps device keys to mode strings; when absent the empty
                            // default is used, which sets every pad to OFF below.
                            Map modesArg = (Map) call.argument("modes");
                            if (modesArg != null) {
                                parsedMap = modesArg;
                            }
                            ControllerManager snapInput = this.activity.gamepadInput;
                            if (snapInput != null) {
                                SparseArray snapPads = snapInput.controllers;
                                int modeCapacity = MapUtilsKt.mapCapacity(parsedMap.size());
                                LinkedHashMap snapModes = new LinkedHashMap(modeCapacity);
                                for (Object modeEntry : parsedMap.entrySet()) {
                                    Object key = ((Map.Entry) modeEntry).getKey();
                                    StickSnapLookup lookup = StickSnapMode.LOOKUP;
                                    String value = (String) ((Map.Entry) modeEntry).getValue();
                                    lookup.getClass();
                                    // Each mode string is matched by a linear search over all
                                    // modes; a string that matches none, or a null value, falls
                                    // back to OFF.
                                    Iterator modeIter = StickSnapMode.ALL.iterator();
                                    Object matchedMode;
                                    while (true) {
                                        if (!modeIter.hasNext()) {
                                            matchedMode = null;
                                            break;
                                        }
                                        matchedMode = modeIter.next();
                                        if (((StickSnapMode) matchedMode).value.equals(value)) {
                                            break;
                                        }
                                    }
                                    StickSnapMode stickSnapMode = (StickSnapMode) matchedMode;
                                    if (stickSnapMode == null) {
                                        stickSnapMode = StickSnapMode.OFF;
                                    }
                                    snapModes.put(key, stickSnapMode);
                                }
                                // The new table replaces the old one whole, so devices left out
                                // lose any earlier mode.
                                snapInput.snapModesByDevice = snapModes;
                                int snapPadCount = snapPads.size();
                                for (int snapPadIndex = 0; snapPadIndex < snapPadCount; snapPadIndex++) {
                                    PadState snapPad = (PadState) snapPads.valueAt(snapPadIndex);
                                    // Each current pad gets its device's mode, or OFF when its key
                                    // is absent from the table.
                                    StickSnapMode padMode = (StickSnapMode) snapInput.snapModesByDevice.get(snapPad.key);
                                    if (padMode == null) {
                                        padMode = StickSnapMode.OFF;
                                    }
                                    snapPad.snapMode = padMode;
                                }
                            }
                            // Success is sent even when no native input manager exists and nothing
                            // was applied.
                            result.success(Boolean.TRUE);
                            return;
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                result.notImplemented();
                return;
            }
            default:
                // Any kind without its own branch is forwarded to the activity's default handler.
                MainActivity.handleDefault(activity, call, result);
                return;
        }
    }
}
