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

import io.flutter.embedding.engine.FlutterEngine;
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

/**
 * Handles one method channel per kind: 0 goes to the activity's cast handler, 1 drives Google
 * Cast, 2 drives DLNA, 3 schedules auto download, 4 controls gamepads, and any other kind goes to
 * the activity's default handler. Each branch either replies before returning or passes result on.
 */
public final class MediaChannelHandler implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final MainActivity activity;

    public MediaChannelHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        int kind = this.kind;
        int flag = 0;
        MainActivity activity = this.activity;
        // Each channel registered by the activity gets its own handler kind.
        switch (kind) {
            case 0:
                MainActivity.handleCastCall(activity, call, result);
                return;
            case 1: {
                FlutterEngine flutterEngine = MainActivity.cachedEngine;
                Map emptyMap = EmptyMapImpl.INSTANCE;
                // Throws NullPointerException up front if either argument is null.
                call.getClass();
                result.getClass();
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "startGoogleCastDiscovery":
                            // Discovery changes run on the UI thread. The reply is sent right
                            // after posting, before the runnable has run.
                            activity.runOnUiThread(new DiscoveryRunnable(activity, 2));
                            result.success(null);
                            return;
                        case "stopGoogleCastDiscovery":
                            activity.runOnUiThread(new DiscoveryRunnable(activity, 1));
                            result.success(null);
                            return;
                        case "discoverGoogleCastTargets":
                            // Routes come from a fresh scan and are filtered against the cast
                            // selector before being reported. Each entry carries id, title and
                            // subtitle keys.
                            RouteSelector castFilter = MainActivity.castFilter();
                            CastRouteRegistry.scan(activity);
                            ArrayList copy = CastRouteRegistry.routes();
                            copy.getClass();
                            ArrayList templates = MainActivity.filterRoutes(copy, castFilter);
                            // Used only as the initial capacity of the result list.
                            int c0 = ContextAware.collectionSizeOrDefault(templates, 10);
                            ArrayList arrayList = new ArrayList(c0);
                            int size = templates.size();
                            for (int i = 0; i < size; i++) {
                                CastRoute castRoute = (CastRoute) templates.get(i);
                                String castRoute2 = castRoute.id;
                                KeyValuePair keyValuePair = new KeyValuePair("id", castRoute2);
                                String castRouteTitle = castRoute.name;
                                KeyValuePair keyValuePair2 = new KeyValuePair("title", castRouteTitle);
                                String castRouteSubtitle = castRoute.description;
                                // A null description gives the subtitle "Google Cast". Any other
                                // description is converted with toString().
                                String castRouteSubtitle2 = castRouteSubtitle == null ? null : castRouteSubtitle.toString();
                                if (castRouteSubtitle2 == null) {
                                    castRouteSubtitle2 = "Google Cast";
                                }
                                arrayList.add(MapUtilsKt.mapOf(keyValuePair, keyValuePair2, new KeyValuePair("subtitle", castRouteSubtitle2)));
                            }
                            result.success(arrayList);
                            return;
                        case "startGoogleCastSession":
                            MainActivity activity2 = this.activity;
                            Object obj = call.arguments;
                            // Arguments that are not a map are read as an empty map, so every key
                            // below comes back null.
                            Map map = obj instanceof Map ? (Map) obj : null;
                            if (map != null) {
                                emptyMap = map;
                            }
                            Handler handler = activity2.handler;
                            Object obj2 = emptyMap.get("targetId");
                            String str = obj2 instanceof String ? (String) obj2 : null;
                            Object obj3 = emptyMap.get("streamUrl");
                            String str2 = obj3 instanceof String ? (String) obj3 : null;
                            Object obj4 = emptyMap.get("contentType");
                            String str3 = obj4 instanceof String ? (String) obj4 : null;
                            Object obj5 = emptyMap.get("title");
                            String str4 = obj5 instanceof String ? (String) obj5 : null;
                            // A missing or non-string title falls back to the fixed default.
                            if (str4 == null) {
                                str4 = "Landetec";
                            }
                            Object obj6 = emptyMap.get("subtitle");
                            String str5 = obj6 instanceof String ? (String) obj6 : null;
                            Object obj7 = emptyMap.get("posterUrl");
                            String str6 = obj7 instanceof String ? (String) obj7 : null;
                            Object obj8 = emptyMap.get("queueItems");
                            List list = obj8 instanceof List ? (List) obj8 : null;
                            List emptyList;
                            // A missing or non-list queueItems yields an empty queue, not null.
                            if (list == null) {
                                emptyList = EmptyListImpl.INSTANCE;
                            } else {
                                // Keep only queue entries that carry a stream URL.
                                ArrayList queue = new ArrayList();
                                // An entry that is not a map or lacks a string streamUrl is
                                // dropped. Title falls back to the fixed default. contentType,
                                // subtitle and posterUrl are copied only when they are strings, so
                                // the built map never holds null values.
                                for (Object item : list) {
                                    Map itemMap = item instanceof Map ? (Map) item : null;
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
                                emptyList = queue;
                            }
                            // The start position is optional and stays null when absent or not a
                            // number. A fractional number is truncated by longValue().
                            Object obj9 = emptyMap.get("startPositionTicks");
                            Number number = obj9 instanceof Number ? (Number) obj9 : null;
                            Long valueOf = number != null ? Long.valueOf(number.longValue()) : null;
                            // Both targetId and streamUrl must be non-null and non-empty.
                            // Otherwise nothing is scanned and the call fails with BAD_ARGS.
                            if (str != null && str.length() != 0 && str2 != null && str2.length() != 0) {
                                CastRouteRegistry.scan(activity2);
                                ArrayList copy2 = CastRouteRegistry.routes();
                                copy2.getClass();
                                int size2 = copy2.size();
                                int i2 = 0;
                                Object obj10;
                                // Takes the first route from the fresh scan whose id equals
                                // targetId. obj10 ends as null when none match, because the break
                                // skips the loop condition.
                                do {
                                    if (i2 >= size2) {
                                        obj10 = null;
                                        break;
                                    }
                                    obj10 = copy2.get(i2);
                                    i2++;
                                } while (!IntrinsicsHelper.areEqual(((CastRoute) obj10).id, str));
                                CastRoute castRoute3 = (CastRoute) obj10;
                                if (castRoute3 == null) {
                                    result.error("NOT_FOUND", "Google Cast route not found", null);
                                    return;
                                }
                                CastContext flutterEngine3;
                                try {
                                    flutterEngine3 = CastContext.getSharedInstance(activity2);
                                } catch (Throwable th) {
                                    result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                    return;
                                }
                                flutterEngine3.getClass();
                                SessionManager sessionManager = flutterEngine3.getSessionManager();
                                sessionManager.getClass();
                                // Status moves to connecting once the route and Cast are there.
                                MainActivity.updateStatus(activity2, "connecting", null, null, 6);
                                CastSession currentCastSession = sessionManager.getCurrentCastSession();
                                // An existing session is reused directly. No listener or timeout
                                // is set up, and no route is asked to connect.
                                if (currentCastSession != null) {
                                    activity2.startCastSession(currentCastSession, str2, str3, str4, str5, str6, emptyList, valueOf, result);
                                    return;
                                }
                                // Only one pending session start is tracked. The earlier request's
                                // timeout and listener are removed before new ones are registered,
                                // so the earlier call is answered here: nothing else would.
                                DeferredTask pendingTimeout = activity2.castTimeout;
                                if (pendingTimeout != null) {
                                    handler.removeCallbacks(pendingTimeout);
                                }
                                CastSessionListener castSessionListener = activity2.castListener;
                                if (castSessionListener != null) {
                                    sessionManager.removeSessionManagerListener(castSessionListener, CastSession.class);
                                    castSessionListener.result.error("CAST_REPLACED", "A newer Google Cast start replaced this one", null);
                                }
                                // The listener and the timeout task both hold result. This branch
                                // returns without replying and leaves the reply to them.
                                CastSessionListener castSessionListener2 = new CastSessionListener(activity2, sessionManager, str2, str3, str4, str5, str6, emptyList, valueOf, result);
                                // Stored so the next start request can unregister it.
                                activity2.castListener = castSessionListener2;
                                sessionManager.addSessionManagerListener(castSessionListener2, CastSession.class);
                                // Give the new session 15 seconds to start.
                                DeferredTask deferredTask = new DeferredTask(activity2, sessionManager, castSessionListener2, result, 6);
                                handler.postDelayed(deferredTask, 15000L);
                                // Stored so the next start request can remove it from the handler.
                                activity2.castTimeout = deferredTask;
                                castRoute3.setConnecting(true);
                                return;
                            }
                            result.error("BAD_ARGS", "Missing targetId or streamUrl", null);
                            return;
                        case "playGoogleCast":
                            CastContext flutterEngine2;
                            // CastContext.getSharedInstance can throw when the cast framework
                            // cannot start. Any throwable becomes CAST_INIT_FAILED with its
                            // message, which may be null. Pause, stop, seek and session start
                            // follow the same pattern.
                            try {
                                flutterEngine2 = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            flutterEngine2.getClass();
                            CastSession castSession = flutterEngine2.getSessionManager().getCurrentCastSession();
                            // Play, pause and stop each need both a current session and its remote
                            // media client, and report which one is absent.
                            if (castSession == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                            if (remoteMediaClient == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            remoteMediaClient.play();
                            result.success(null);
                            return;
                        case "pauseGoogleCast":
                            CastContext flutterEngine5;
                            try {
                                flutterEngine5 = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            flutterEngine5.getClass();
                            CastSession castSession5 = flutterEngine5.getSessionManager().getCurrentCastSession();
                            if (castSession5 == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient remoteMediaClient5 = castSession5.getRemoteMediaClient();
                            if (remoteMediaClient5 == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            remoteMediaClient5.pause();
                            result.success(null);
                            return;
                        case "stopGoogleCastSession":
                            CastContext flutterEngine6;
                            try {
                                flutterEngine6 = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            flutterEngine6.getClass();
                            CastSession castSession6 = flutterEngine6.getSessionManager().getCurrentCastSession();
                            if (castSession6 == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient remoteMediaClient6 = castSession6.getRemoteMediaClient();
                            if (remoteMediaClient6 == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            remoteMediaClient6.stop();
                            result.success(null);
                            return;
                        case "getGoogleCastVolume":
                            // Volume goes through currentCastSession() instead of CastContext, so
                            // this path has no CAST_INIT_FAILED error.
                            CastSession launchIntent = this.activity.currentCastSession();
                            if (launchIntent == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            } else {
                                result.success(launchIntent.getVolume());
                                return;
                            }
                        case "setGoogleCastVolume":
                            MainActivity activity7 = this.activity;
                            Object obj18 = call.arguments;
                            Map map4 = obj18 instanceof Map ? (Map) obj18 : null;
                            if (map4 != null) {
                                emptyMap = map4;
                            }
                            Object obj19 = emptyMap.get("volume");
                            Number number2 = obj19 instanceof Number ? (Number) obj19 : null;
                            Double valueOf2 = number2 != null ? Double.valueOf(number2.doubleValue()) : null;
                            if (valueOf2 != null) {
                                double d = valueOf2.doubleValue();
                                // NaN and non-numbers are rejected before any session lookup.
                                if (!Double.isNaN(d)) {
                                    CastSession launchIntent2 = activity7.currentCastSession();
                                    if (launchIntent2 == null) {
                                        result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                        return;
                                    } else {
                                        // Any other value, including infinities, is clamped to
                                        // 0.0..1.0. For example, 1.7 becomes 1.0 and -0.2 becomes
                                        // 0.0.
                                        launchIntent2.setVolume(MathUtilsKt.coerceIn(d, 0.0d, 1.0d));
                                        result.success(null);
                                        return;
                                    }
                                }
                            }
                            result.error("BAD_ARGS", "Missing or invalid volume", null);
                            return;
                        case "seekGoogleCast":
                            Object obj21 = call.arguments;
                            Map map6 = obj21 instanceof Map ? (Map) obj21 : null;
                            Map map7 = map6 != null ? map6 : emptyMap;
                            Object obj22 = map7.get("positionTicks");
                            Number number4 = obj22 instanceof Number ? (Number) obj22 : null;
                            Long valueOf4 = number4 != null ? Long.valueOf(number4.longValue()) : null;
                            // Zero is a valid position. Negatives and non-numbers are rejected
                            // before any cast lookup.
                            if (valueOf4 == null || valueOf4.longValue() < 0) {
                                result.error("BAD_ARGS", "Missing or invalid positionTicks", null);
                                return;
                            }
                            long longValue = valueOf4.longValue();
                            CastContext flutterEngine4;
                            try {
                                flutterEngine4 = CastContext.getSharedInstance(activity);
                            } catch (Throwable th) {
                                result.error("CAST_INIT_FAILED", th.getMessage(), null);
                                return;
                            }
                            flutterEngine4.getClass();
                            CastSession castSession4 = flutterEngine4.getSessionManager().getCurrentCastSession();
                            if (castSession4 == null) {
                                result.error("NO_CAST_SESSION", "No active Google Cast session", null);
                                return;
                            }
                            RemoteMediaClient remoteMediaClient4 = castSession4.getRemoteMediaClient();
                            if (remoteMediaClient4 == null) {
                                result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
                                return;
                            }
                            FlutterEngine seekEngine = MainActivity.cachedEngine;
                            // Ticks are 100 ns units; the cast position is in milliseconds.
                            MediaSeekOptions build = new MediaSeekOptions.Builder().setPosition(longValue / 10000).build();
                            build.getClass();
                            remoteMediaClient4.seek(build);
                            result.success(null);
                            return;
                        // The AirPlay picker is never available here. The call always fails with
                        // UNSUPPORTED.
                        case "showAirPlayRoutePicker":
                            result.error("UNSUPPORTED", "AirPlay is only available on iOS.", null);
                            return;
                    }
                }
                // A null method name, or one not listed above, gets notImplemented.
                result.notImplemented();
                return;
            }
            case 2: {
                FlutterEngine flutterEngine7 = MainActivity.cachedEngine;
                Map emptyMap2 = EmptyMapImpl.INSTANCE;
                call.getClass();
                result.getClass();
                DlnaController dlnaController = activity.dlnaController;
                // This check comes before the method name is read. Until the controller exists,
                // every DLNA call, known or not, fails with DLNA_UNAVAILABLE.
                if (dlnaController == null) {
                    result.error("DLNA_UNAVAILABLE", "DLNA controller not initialized", null);
                    return;
                }
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "startDlnaDiscovery":
                            // The discovering flag keeps repeated start calls from queueing a
                            // second discovery task. Stopping only clears the flag and queues
                            // nothing.
                            if (!dlnaController.discovering) {
                                dlnaController.discovering = true;
                                dlnaController.executor.execute(new DlnaStartRunnable(dlnaController, 2));
                            }
                            result.success(null);
                            return;
                        case "stopDlnaDiscovery":
                            dlnaController.discovering = false;
                            result.success(null);
                            return;
                        case "discoverDlnaTargets":
                            // No reply is sent here; result goes to the queued task.
                            dlnaController.executor.execute(new DlnaDiscoverRunnable(dlnaController, result, 0));
                            return;
                        case "playDlna":
                            // runWithSession receives result as well. This method does not reply
                            // itself for play, pause, stop or seek.
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 2));
                            return;
                        case "pauseDlna":
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 1));
                            return;
                        case "stopDlna":
                            dlnaController.runWithSession(result, new DlnaCommandRunnable(dlnaController, result, 0));
                            return;
                        case "seekDlna":
                            Object obj28 = call.arguments;
                            Map map12 = obj28 instanceof Map ? (Map) obj28 : null;
                            Map map13 = map12 != null ? map12 : emptyMap2;
                            Object obj29 = map13.get("positionTicks");
                            Number number6 = obj29 instanceof Number ? (Number) obj29 : null;
                            Long valueOf7 = number6 != null ? Long.valueOf(number6.longValue()) : null;
                            // Validated like the cast seek. The ticks are passed on unconverted.
                            if (valueOf7 == null || valueOf7.longValue() < 0) {
                                result.error("BAD_ARGS", "Missing or invalid positionTicks", null);
                                return;
                            } else {
                                dlnaController.runWithSession(result, new DlnaSeekRunnable(dlnaController, valueOf7, result, 2));
                                return;
                            }
                        case "playToDlnaDevice":
                            Object obj30 = call.arguments;
                            Map map14 = obj30 instanceof Map ? (Map) obj30 : null;
                            if (map14 != null) {
                                emptyMap2 = map14;
                            }
                            Object obj31 = emptyMap2.get("targetId");
                            String str8 = obj31 instanceof String ? (String) obj31 : null;
                            Object obj32 = emptyMap2.get("streamUrl");
                            String str9 = obj32 instanceof String ? (String) obj32 : null;
                            Object obj33 = emptyMap2.get("title");
                            String str10 = obj33 instanceof String ? (String) obj33 : null;
                            if (str10 == null) {
                                str10 = "Landetec";
                            }
                            Object obj34 = emptyMap2.get("startPositionTicks");
                            Number number7 = obj34 instanceof Number ? (Number) obj34 : null;
                            Long valueOf8 = number7 != null ? Long.valueOf(number7.longValue()) : null;
                            // Follows the same argument rule as the cast session start.
                            // contentType, subtitle, poster and queue are not read for DLNA.
                            if (str8 == null || str8.length() == 0 || str9 == null || str9.length() == 0) {
                                result.error("BAD_ARGS", "Missing targetId or streamUrl", null);
                                return;
                            } else {
                                // Status becomes connecting before the play task is queued. The
                                // task receives result and the start position, which may be null.
                                DlnaController.setStatus(dlnaController, "connecting", null, null, 6);
                                dlnaController.executor.execute(new DlnaPlayRunnable(str8, dlnaController, valueOf8, str9, str10, result));
                                return;
                            }
                        case "setDlnaVolume":
                            Object obj35 = call.arguments;
                            Map map15 = obj35 instanceof Map ? (Map) obj35 : null;
                            if (map15 != null) {
                                emptyMap2 = map15;
                            }
                            // The rendering control is checked before the volume, so
                            // NO_DLNA_SESSION is reported when both are bad. A blank control
                            // counts as absent.
                            String str11 = dlnaController.renderingControl;
                            if (str11 == null || StringUtils2.isBlank(str11)) {
                                result.error("NO_DLNA_SESSION", "No active DLNA rendering control", null);
                                return;
                            }
                            Object obj36 = emptyMap2.get("volume");
                            Number number8 = obj36 instanceof Number ? (Number) obj36 : null;
                            Double valueOf9 = number8 != null ? Double.valueOf(number8.doubleValue()) : null;
                            // Only NaN and non-numbers are rejected here. The value is passed to
                            // the task as given.
                            if (valueOf9 != null && !valueOf9.isNaN()) {
                                dlnaController.executor.execute(new DeferredTask(valueOf9, dlnaController, str11, result));
                                return;
                            }
                            result.error("BAD_ARGS", "Missing or invalid volume", null);
                            return;
                        case "getDlnaVolume":
                            String str12 = dlnaController.renderingControl;
                            // A null or blank rendering control means no session. Otherwise the
                            // reply comes from the queued task.
                            if (str12 == null || StringUtils2.isBlank(str12)) {
                                result.error("NO_DLNA_SESSION", "No active DLNA rendering control", null);
                                return;
                            } else {
                                dlnaController.executor.execute(new SwitchRunnable(dlnaController, str12, result, 6));
                                return;
                            }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                result.notImplemented();
                return;
            }
            case 3: {
                FlutterEngine flutterEngine8 = MainActivity.cachedEngine;
                call.getClass();
                result.getClass();
                String method = call.method;
                if (IntrinsicsHelper.areEqual(method, "configure")) {
                    // Missing enabled and wifiOnly both read as false, so a configure call without
                    // arguments cancels the scheduled refresh.
                    Boolean bool25 = (Boolean) call.argument("enabled");
                    boolean booleanValue = bool25 != null ? bool25.booleanValue() : false;
                    Boolean valueOf11 = (Boolean) call.argument("wifiOnly");
                    boolean booleanValue2 = valueOf11 != null ? valueOf11.booleanValue() : false;
                    // The labeled break skips cancellation only after scheduling. When refresh is
                    // disabled, or when the gate reports blocked, control falls through to cancel
                    // the work by name.
                    schedule: {
                        if (booleanValue) {
                            Context applicationContext = activity.getApplicationContext();
                            applicationContext.getClass();
                            // The gate's answer is compared with Boolean.TRUE, so a null from the
                            // gate counts as not blocked and scheduling goes ahead.
                            if (!IntrinsicsHelper.areEqual(AutoDownloadGate.isBlocked(applicationContext), Boolean.TRUE)) {
                                Context applicationContext2 = activity.getApplicationContext();
                                applicationContext2.getClass();
                                WorkScheduler workScheduler = WorkScheduler.getInstance(applicationContext2);
                                WorkPolicy policy = WorkPolicy.UPDATE;
                                // The work repeats every 4 hours, with a flex window of 15
                                // minutes.
                                RequestBuilder builder = new PeriodicRequestBuilder(AutoDownloadWorker.class, 4L, TimeUnit.HOURS, 15L, TimeUnit.MINUTES);
                                Object networkDefault = NetworkRequestSpec.DEFAULT;
                                LinkedHashSet triggers = new LinkedHashSet();
                                // wifiOnly requires an unmetered network. Otherwise any connection
                                // will do.
                                NetworkKind networkKind = booleanValue2 ? NetworkKind.UNMETERED : NetworkKind.CONNECTED;
                                NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
                                Set triggerSet = CollectionUtils.toSet(triggers);
                                WorkConstraints constraints = new WorkConstraints(networkRequest, networkKind, false, false, true, true, -1L, -1L, triggerSet);
                                builder.workSpec.constraints = constraints;
                                // Enqueued with the UPDATE policy under the same fixed name the
                                // cancel path uses, so scheduling and cancelling address one piece
                                // of work.
                                workScheduler.enqueueUniqueWork("auto_download_refresh", policy, ((PeriodicRequestBuilder) builder.thisBuilder()).build());
                                break schedule;
                            }
                        }
                        Context applicationContext3 = activity.getApplicationContext();
                        applicationContext3.getClass();
                        WorkScheduler workScheduler2 = WorkScheduler.getInstance(applicationContext3);
                        WorkTracer tracer = workScheduler2.configuration.tracer;
                        // The label reads CancelWorkByName_auto_download_refresh.
                        String label = "CancelWorkByName_".concat("auto_download_refresh");
                        SerialTaskExecutor serialExecutor = workScheduler2.taskExecutor.serialExecutor;
                        serialExecutor.getClass();
                        Operations.launch(tracer, label, serialExecutor, new CancelWorkRunnable("auto_download_refresh", workScheduler2));
                    }
                    // Replies success whether work was scheduled or cancelled. Neither operation
                    // is awaited.
                    result.success(null);
                    return;
                }
                if (IntrinsicsHelper.areEqual(method, "refreshStatus")) {
                    Context applicationContext4 = activity.getApplicationContext();
                    applicationContext4.getClass();
                    result.success(RefreshStatusHelper.status(applicationContext4));
                    return;
                }
                result.notImplemented();
                return;
            }
            case 4: {
                FlutterEngine flutterEngine9 = MainActivity.cachedEngine;
                Iterable emptyList2 = EmptyListImpl.INSTANCE;
                Map emptyMap3 = EmptyMapImpl.INSTANCE;
                call.getClass();
                result.getClass();
                String method = call.method;
                if (method != null) {
                    switch (method) {
                        case "setActive":
                            GamepadManager gamepadManager = activity.gamepadManager;
                            Boolean bool33 = (Boolean) call.argument("active");
                            // A missing active reads as false. Either value clears every connected
                            // pad, stored descriptor, cached device map and last axis position, so
                            // state is rebuilt from scratch.
                            gamepadManager.active = bool33 != null ? bool33.booleanValue() : false;
                            gamepadManager.connected.clear();
                            gamepadManager.descriptors.clear();
                            gamepadManager.lastX = 0;
                            gamepadManager.lastY = 0;
                            gamepadManager.deviceCache.clear();
                            HashMap cache = DeviceClassifier.cache;
                            // DeviceClassifier.cache is static, so it is cleared under its own
                            // lock.
                            synchronized (cache) {
                                cache.clear();
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setNavigationEnabled":
                            GamepadManager gamepadManager2 = this.activity.gamepadManager;
                            Boolean bool34 = (Boolean) call.argument("enabled");
                            gamepadManager2.navigationEnabled = bool34 != null ? bool34.booleanValue() : false;
                            // The last axis positions are zeroed on every toggle, enabled or not.
                            gamepadManager2.lastX = 0;
                            gamepadManager2.lastY = 0;
                            result.success(Boolean.TRUE);
                            return;
                        case "getGamepadDevices":
                            GamepadManager gamepadManager4 = this.activity.gamepadManager;
                            gamepadManager4.getClass();
                            // Ids with no InputDevice, such as a device removed since the id list
                            // was read, are skipped.
                            int[] deviceIds = InputDevice.getDeviceIds();
                            deviceIds.getClass();
                            Iterable deviceIdList = deviceIds.length != 0 ? new ArrayIterable(0, deviceIds) : emptyList2;
                            ArrayList devices = new ArrayList();
                            for (Number deviceId : (Iterable<Number>) deviceIdList) {
                                InputDevice device = InputDevice.getDevice(deviceId.intValue());
                                if (device != null) {
                                    devices.add(device);
                                }
                            }
                            ArrayList gamepads = new ArrayList();
                            int deviceCount = devices.size();
                            for (int i5 = 0; i5 < deviceCount; i5++) {
                                Object candidate = devices.get(i5);
                                if (GamepadManager.isGamepad((InputDevice) candidate)) {
                                    gamepads.add(candidate);
                                }
                            }
                            int c03 = ContextAware.collectionSizeOrDefault(gamepads, 10);
                            ArrayList deviceMaps = new ArrayList(c03);
                            int gamepadCount = gamepads.size();
                            for (int i8 = 0; i8 < gamepadCount; i8++) {
                                InputDevice gamepad = (InputDevice) gamepads.get(i8);
                                String descriptor;
                                if (gamepad != null && (descriptor = gamepad.getDescriptor()) != null) {
                                    // Records the descriptor against the device id for later
                                    // lookups.
                                    gamepadManager4.descriptors.put(gamepad.getId(), descriptor);
                                } else {
                                    descriptor = "";
                                }
                                // Device maps are cached by descriptor. A pad seen again returns
                                // the map built the first time instead of being converted anew.
                                LinkedHashMap deviceCache = gamepadManager4.deviceCache;
                                Map deviceMap = (Map) deviceCache.get(descriptor);
                                if (deviceMap == null) {
                                    deviceMap = InputDeviceMaps.toMap(gamepad);
                                    deviceCache.put(descriptor, deviceMap);
                                }
                                deviceMaps.add(deviceMap);
                            }
                            result.success(deviceMaps);
                            return;
                        case "getNativeGamepadDevices":
                            ControllerManager gamepadInput = this.activity.gamepadInput;
                            // Without native input the result is an empty list, not an error.
                            if (gamepadInput == null) {
                                result.success(emptyList2);
                                return;
                            }
                            // Devices are rescanned only while pad masks are inactive. Otherwise
                            // the registry's current list is reported as is.
                            if (!gamepadInput.padMasksActive) {
                                gamepadInput.rescanDevices();
                            }
                            Iterable iterable = gamepadInput.deviceRegistry.defaultList();
                            int c02 = ContextAware.collectionSizeOrDefault(iterable, 10);
                            ArrayList arrayList6 = new ArrayList(c02);
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                arrayList6.add(((ControllerInfo) it.next()).toMap());
                            }
                            result.success(arrayList6);
                            return;
                        case "setControllerMapping":
                            ControllerManager gamepadInput2 = this.activity.gamepadInput;
                            // Without native input the call is accepted and ignored, and it still
                            // replies TRUE. The capture, diagnostics and assignment calls below
                            // behave the same way.
                            if (gamepadInput2 == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            String str18 = (String) call.argument("mapping");
                            if (str18 == null) {
                                // A missing mapping becomes "{}", which clears all device
                                // mappings.
                                str18 = "{}";
                            }
                            SparseArray sparseArray = gamepadInput2.controllers;
                            try {
                                JSONObject jSONObject2 = new JSONObject(str18);
                                MapBuilder mapBuilder = new MapBuilder();
                                Iterator<String> keys2 = jSONObject2.keys();
                                while (keys2.hasNext()) {
                                    String next2 = keys2.next();
                                    JSONObject optJSONObject3;
                                    try {
                                        // A device entry that is not a JSON object is skipped; the
                                        // other devices still load.
                                        optJSONObject3 = jSONObject2.getJSONObject(next2);
                                    } catch (Exception e) {
                                        continue;
                                    }
                                    // Entries may wrap their bindings in a "bindings" object.
                                    if (optJSONObject3.has("bindings")) {
                                        try {
                                            optJSONObject3 = optJSONObject3.getJSONObject("bindings");
                                        } catch (Exception e) {
                                            // If "bindings" exists but is not an object, the whole
                                            // entry is dropped rather than read from its outer
                                            // object.
                                            optJSONObject3 = null;
                                        }
                                    }
                                    if (optJSONObject3 != null) {
                                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                                        Iterator<String> keys3 = optJSONObject3.keys();
                                        while (keys3.hasNext()) {
                                            String next3 = keys3.next();
                                            Integer intOrNull = StringPrefixKt.toIntOrNull(next3);
                                            // Keys must parse as integers, and values must be
                                            // 0..15. A non-numeric value reads as -1 and is
                                            // dropped. Example:
                                            // {"pad":{"bindings":{"96":0,"97":20,"x":1}}} keeps
                                            // only 96 to 0 for "pad".
                                            if (intOrNull != null) {
                                                int optInt = optJSONObject3.optInt(next3, -1);
                                                if (optInt >= 0 && optInt < 16) {
                                                    linkedHashMap.put(intOrNull, Integer.valueOf(optInt));
                                                }
                                            }
                                        }
                                        mapBuilder.put(next2, linkedHashMap);
                                    }
                                }
                                emptyMap3 = mapBuilder.build();
                            } catch (Exception unused6) {
                            }
                            // The new mappings are stored before each live pad's key map is
                            // rebuilt, and the cached key maps are cleared afterwards.
                            gamepadInput2.mapsByDevice = emptyMap3;
                            int size4 = sparseArray.size();
                            for (int i4 = 0; i4 < size4; i4++) {
                                PadState padState = (PadState) sparseArray.valueAt(i4);
                                padState.keyMap = gamepadInput2.buildKeyMap(padState.key);
                            }
                            gamepadInput2.keyMaps.clear();
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerMappingCapture":
                            ControllerManager gamepadInput3 = this.activity.gamepadInput;
                            if (gamepadInput3 == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            Boolean bool35 = (Boolean) call.argument("active");
                            boolean booleanValue3 = bool35 != null ? bool35.booleanValue() : false;
                            String str19 = (String) call.argument("connectionId");
                            if (str19 == null) {
                                // connectionId takes precedence; deviceId is used only when it is
                                // absent.
                                str19 = (String) call.argument("deviceId");
                            }
                            gamepadInput3.hasActiveSource = booleanValue3;
                            // The active key is cleared whenever capture is off, whatever id was
                            // sent.
                            gamepadInput3.activeDeviceKey = booleanValue3 ? str19 : null;
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerDiagnostics":
                            ControllerManager gamepadInput4 = this.activity.gamepadInput;
                            if (gamepadInput4 == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            Boolean bool36 = (Boolean) call.argument("active");
                            boolean booleanValue4 = bool36 != null ? bool36.booleanValue() : false;
                            gamepadInput4.setCaptureMode((String) call.argument("connectionId"), booleanValue4);
                            result.success(Boolean.TRUE);
                            return;
                        case "setControllerAssignments":
                            ControllerManager gamepadInput5 = this.activity.gamepadInput;
                            if (gamepadInput5 == null) {
                                result.success(Boolean.TRUE);
                                return;
                            }
                            String str20 = (String) call.argument("assignments");
                            if (str20 == null) {
                                str20 = "{}";
                            }
                            try {
                                // Only the "players" object is read. If it is absent, or the JSON
                                // is malformed, assignments become empty.
                                JSONObject optJSONObject4 = new JSONObject(str20).optJSONObject("players");
                                if (optJSONObject4 != null) {
                                    // Players are numbered 1..4; keep the lowest slot per device.
                                    MapBuilder mapBuilder2 = new MapBuilder();
                                    Iterator<String> keys4 = optJSONObject4.keys();
                                    while (keys4.hasNext()) {
                                        String next4 = keys4.next();
                                        Integer intOrNull2 = StringPrefixKt.toIntOrNull(next4);
                                        if (intOrNull2 != null) {
                                            int intValue2 = intOrNull2.intValue();
                                            if (intValue2 >= 1 && intValue2 < 5) {
                                                String optString = optJSONObject4.optString(next4);
                                                String str21 = StringUtils2.isBlank(optString) ? null : optString;
                                                if (str21 != null) {
                                                    // Player n becomes slot n-1. Example:
                                                    // {"players":{"1":"padA","3":"padA","2":"padB","5":"padC"}}
                                                    // gives padA slot 0 and padB slot 1. Player 5 and
                                                    // blank names are ignored.
                                                    int i6 = intValue2 - 1;
                                                    Integer num = (Integer) mapBuilder2.get(str21);
                                                    if (num == null || i6 < num.intValue()) {
                                                        mapBuilder2.put(str21, Integer.valueOf(i6));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    emptyMap3 = mapBuilder2.build();
                                }
                            } catch (Exception unused7) {
                            }
                            // All pads and the bridge's pad masks are reset before assignments are
                            // reapplied, so no slot keeps an earlier device.
                            gamepadInput5.resetAll(gamepadInput5.padMasksActive);
                            gamepadInput5.bridge.resetPadMasks();
                            DeviceRegistry deviceRegistry = gamepadInput5.deviceRegistry;
                            deviceRegistry.getClass();
                            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                            Iterator it2 = emptyMap3.entrySet().iterator();
                            while (it2.hasNext()) {
                                Map.Entry entry = (Map.Entry) it2.next();
                                int intValue3 = ((Number) entry.getValue()).intValue();
                                // Only slots 0..3 are stored on the registry.
                                if (intValue3 >= 0 && intValue3 < 4) {
                                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                                }
                            }
                            deviceRegistry.assignments = linkedHashMap2;
                            List iterable2;
                            // Without assignments, the registry's default list is used. Otherwise
                            // known devices are copied into entries and passed through
                            // applyAssignments.
                            if (deviceRegistry.assignments.isEmpty()) {
                                iterable2 = deviceRegistry.defaultList();
                            } else {
                                Collection collection = deviceRegistry.entries.values();
                                collection.getClass();
                                Iterable knownDevices = (Iterable) collection;
                                int c04 = ContextAware.collectionSizeOrDefault(knownDevices, 10);
                                ArrayList entries = new ArrayList(c04);
                                for (ControllerInfo info : (Iterable<ControllerInfo>) knownDevices) {
                                    info.getClass();
                                    entries.add(new ControllerEntry(info.port, info.id, info.name, info.deviceId, info.type));
                                }
                                iterable2 = deviceRegistry.applyAssignments(entries);
                            }
                            // Controllers are re-registered, and the bridge is told the new count,
                            // only while pad masks are active. Otherwise only the registry
                            // changes.
                            if (gamepadInput5.padMasksActive) {
                                Iterator it3 = iterable2.iterator();
                                while (it3.hasNext()) {
                                    gamepadInput5.registerController((ControllerInfo) it3.next());
                                }
                                gamepadInput5.bridge.setControllerCount(gamepadInput5.countControllers(), gamepadInput5.isNavigationOnly(), true);
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setEmulatorControlsActive":
                            GamepadManager gamepadManager3 = this.activity.gamepadManager;
                            Boolean bool37 = (Boolean) call.argument("active");
                            gamepadManager3.emulatorControlsActive = bool37 != null ? bool37.booleanValue() : false;
                            result.success(Boolean.TRUE);
                            return;
                        case "setOverlayOpen":
                            LibretroBridge libretroBridge = this.activity.libretroBridge;
                            // With no bridge the call still succeeds.
                            if (libretroBridge != null) {
                                Boolean bool38 = (Boolean) call.argument("open");
                                libretroBridge.setOverlayOpen(bool38 != null ? bool38.booleanValue() : false);
                            }
                            result.success(Boolean.TRUE);
                            return;
                        case "setStickSnap":
                            // A missing modes map reads as empty, which sets every live pad to
                            // OFF.
                            Map map30 = (Map) call.argument("modes");
                            if (map30 != null) {
                                emptyMap3 = map30;
                            }
                            ControllerManager gamepadInput7 = this.activity.gamepadInput;
                            if (gamepadInput7 != null) {
                                SparseArray sparseArray2 = gamepadInput7.controllers;
                                int i0 = MapUtilsKt.mapCapacity(emptyMap3.size());
                                LinkedHashMap linkedHashMap3 = new LinkedHashMap(i0);
                                for (Object obj53 : emptyMap3.entrySet()) {
                                    Object key = ((Map.Entry) obj53).getKey();
                                    StickSnapLookup lookup = StickSnapMode.LOOKUP;
                                    String value = (String) ((Map.Entry) obj53).getValue();
                                    lookup.getClass();
                                    Iterator it4 = StickSnapMode.ALL.iterator();
                                    Object obj;
                                    while (true) {
                                        if (!it4.hasNext()) {
                                            obj = null;
                                            break;
                                        }
                                        obj = it4.next();
                                        // Each mode string is matched against StickSnapMode.ALL by
                                        // value. Unknown strings fall back to OFF.
                                        if (((StickSnapMode) obj).value.equals(value)) {
                                            break;
                                        }
                                    }
                                    StickSnapMode stickSnapMode = (StickSnapMode) obj;
                                    if (stickSnapMode == null) {
                                        stickSnapMode = StickSnapMode.OFF;
                                    }
                                    linkedHashMap3.put(key, stickSnapMode);
                                }
                                // Replaces the previous modes rather than merging with them.
                                gamepadInput7.defaultMappings = linkedHashMap3;
                                // Every live pad is updated, and a pad with no entry in the new
                                // map gets OFF.
                                int size5 = sparseArray2.size();
                                for (int i7 = 0; i7 < size5; i7++) {
                                    PadState padState2 = (PadState) sparseArray2.valueAt(i7);
                                    StickSnapMode stickSnapMode2 = (StickSnapMode) gamepadInput7.defaultMappings.get(padState2.key);
                                    if (stickSnapMode2 == null) {
                                        stickSnapMode2 = StickSnapMode.OFF;
                                    }
                                    padState2.snapMode = stickSnapMode2;
                                }
                            }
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
                // Kinds other than 0 to 4 are handled by the activity.
                MainActivity.handleDefault(activity, call, result);
                return;
        }
    }
}
