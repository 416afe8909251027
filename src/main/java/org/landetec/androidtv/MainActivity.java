package org.landetec.androidtv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import unnamed.CastRoute;
import unnamed.CastRouteRegistry;
import unnamed.CastSessionListener;
import unnamed.ChannelHolder;
import unnamed.ControllerManager;
import unnamed.DeferredTask;
import unnamed.DlnaController;
import unnamed.GamepadManager;
import unnamed.InputCallback;
import unnamed.MediaChannelHandler;
import unnamed.PlatformMethodHandler;
import unnamed.ProcessStateTracker;
import unnamed.RouteSelector;
import unnamed.StateHolder;
import unnamed.WatchNextChannelHandler;
import unnamed.WatchNextPublisher;
import unnamed.WebViewMessageHandler;

/**
 * The launcher activity and the start of the app. It runs on the engine cached under
 * "audio_service_engine" (background workers look it up there), registers the channels the
 * native side serves, and takes the Watch Next launch intent's item into {@link #initialDeepLink}.
 */
public final class MainActivity extends FlutterActivity implements InputCallback {
    public static final String ENGINE_ID = "audio_service_engine";
    public static final String EXTRA_ITEM_ID = "org.landetec.androidtv.watchnext.ITEM_ID";
    public static final String EXTRA_SERVER_ID = "org.landetec.androidtv.watchnext.SERVER_ID";
    /** Where the player views' events go to Dart. */
    public static final String PLAYER_EVENTS = "org.landetec.androidtv/player_events";
    /** Dart asks the device's capabilities and facts here, and reports the app's process state. */
    public static final String DEVICE_CHANNEL = "org.landetec.androidtv/device";
    /** A background Dart run asks for its budget and reports back here. */
    public static final String BACKGROUND_CHANNEL = "org.landetec.androidtv/background";

    /** The engine the activity runs on; handlers read it to reach Dart. */
    public static FlutterEngine cachedEngine;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Android to Dart calls of the app. */
    public MethodChannel channel;
    /** Android to Dart navigation calls ("onNavigate"). */
    public MethodChannel navigationChannel;
    /** The item the TV launcher opened the app for, handed to Dart once. */
    public Object initialDeepLink;
    /** A Cast start waiting for its session: the listener and its 15 s timeout. */
    public CastSessionListener castListener;
    public DeferredTask castTimeout;
    /** Cast state as last told to Dart. */
    public String castStatus = "idle";
    /** Casting events to Dart ({kind: "googleCast" or "dlna", state, …}) while Dart listens. */
    public EventChannel.EventSink castEventSink;
    public final DlnaController dlnaController = new DlnaController();
    public final GamepadManager gamepadManager = new GamepadManager();
    public LibretroBridge libretroBridge;
    public ControllerManager gamepadInput;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        takeDeepLink(getIntent());
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        takeDeepLink(intent);
    }

    @Override
    protected final void onDestroy() {
        // The input manager would keep the old gamepad manager, and this activity, told of devices.
        if (gamepadInput != null && gamepadInput.inputManager != null) {
            gamepadInput.inputManager.unregisterInputDeviceListener(gamepadInput.deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public final FlutterEngine provideFlutterEngine(Context context) {
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(context.getApplicationContext());
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        return engine;
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        cachedEngine = flutterEngine;
        BinaryMessenger messenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        channel = new MethodChannel(messenger, "org.landetec.androidtv/app");
        navigationChannel = new MethodChannel(messenger, "org.landetec.androidtv/navigation");
        // The webview plugin's WebView channels, one per routine, as its registrar sets them up.
        PigeonApiWebView webViewApi = new PigeonApiWebView(this);
        for (int kind = 0; kind < PigeonApiWebView.METHODS.length; kind++) {
            new BasicMessageChannel<>(messenger, PigeonApiWebView.CHANNEL_PREFIX + PigeonApiWebView.METHODS[kind])
                    .setMessageHandler(new WebViewMessageHandler(webViewApi, kind));
        }
        new MethodChannel(messenger, DEVICE_CHANNEL).setMethodCallHandler(new PlatformMethodHandler(1, new ProcessStateTracker(this), this));
        BackgroundWorkKt.listenForCompletion(flutterEngine, CompletableDeferredKt.<Boolean>CompletableDeferred((Job) null));
        Context app = getApplicationContext();
        new MethodChannel(messenger, BackgroundWorkKt.WATCH_NEXT_CHANNEL)
                .setMethodCallHandler(new WatchNextChannelHandler(new WatchNextPublisher(app), new StateHolder(app), this, 0));
        // The core is loaded with the app, so pad masks go to it from the start.
        libretroBridge = new LibretroBridge(new LibretroCore());
        gamepadInput = new ControllerManager(libretroBridge, handler, this, this);
        gamepadInput.padMasksActive = true;
        String[] names = {"cast_helper", "google_cast", "dlna", "auto_download", "gamepad"};
        for (int kind = 0; kind < names.length; kind++) {
            new MethodChannel(messenger, "org.landetec.androidtv/" + names[kind]).setMethodCallHandler(new MediaChannelHandler(this, kind));
        }
        channel.setMethodCallHandler(new MediaChannelHandler(this, names.length));
        new EventChannel(messenger, "org.landetec.androidtv/cast_events").setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                castEventSink = events;
                dlnaController.eventSink = events;
            }

            @Override
            public void onCancel(Object arguments) {
                castEventSink = null;
                dlnaController.eventSink = null;
            }
        });
        // The video player views, and the channel their events go to Dart on.
        flutterEngine.getPlatformViewsController().getRegistry().registerViewFactory(PlayerViewFactory.VIEW_TYPE, new PlayerViewFactory(messenger));
        new EventChannel(messenger, PLAYER_EVENTS).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                ChannelHolder.events = events;
            }

            @Override
            public void onCancel(Object arguments) {
                ChannelHolder.events = null;
            }
        });
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return gamepadManager.onKeyEvent(this, event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return gamepadManager.onMotionEvent(this, event) || super.dispatchGenericMotionEvent(event);
    }

    /** Channel kind 0: the Cast state ("getCastState": status, whether Cast works here, the session's receiver and player state). */
    public static void handleCastCall(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        if (!"getCastState".equals(call.method)) {
            result.notImplemented();
            return;
        }
        CastSession session = activity.currentCastSession();
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("status", activity.castStatus);
        state.put("available", CastContext.playServicesAvailable);
        state.put("device", session == null ? null : session.getCastDevice().getFriendlyName());
        state.put("playerState", session == null ? null : session.getRemoteMediaClient().getPlayerState());
        result.success(state);
    }

    /** The app channel: "getInitialDeepLink" hands the launch item out once. */
    public static void handleDefault(MainActivity activity, MethodCall call, MethodChannel.Result result) {
        if (!"getInitialDeepLink".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Object link = activity.initialDeepLink;
        activity.initialDeepLink = null;
        result.success(link);
    }

    /** The routes a Cast search wants: Cast receivers. */
    public static RouteSelector castFilter() {
        return new RouteSelector(Collections.singletonList(CastRouteRegistry.CAST_CATEGORY));
    }

    /** The enabled routes offering a category of the selector. */
    public static ArrayList filterRoutes(ArrayList routes, RouteSelector selector) {
        ArrayList kept = new ArrayList();
        for (Object route : routes) {
            CastRoute castRoute = (CastRoute) route;
            if (castRoute.enabled && !Collections.disjoint(castRoute.categories, selector.controlCategories)) kept.add(castRoute);
        }
        return kept;
    }

    /** Keeps the Cast state and tells Dart {kind: "googleCast", state, id?, message?}; mask bit 2 drops deviceId, bit 4 message. */
    public static void updateStatus(MainActivity activity, String state, String deviceId, String message, int mask) {
        activity.castStatus = state;
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("kind", "googleCast");
        event.put("state", state);
        if ((mask & 2) == 0 && deviceId != null) event.put("id", deviceId);
        if ((mask & 4) == 0 && message != null) event.put("message", message);
        activity.handler.post(() -> {
            if (activity.castEventSink != null) activity.castEventSink.success(event);
        });
    }

    /** Loads the stream, then the queue after it, on the receiver, from the start position (ticks of 100 ns), and answers. */
    public final void startCastSession(CastSession session, String streamUrl, String contentType, String title, String subtitle, String posterUrl, List queue, Long startTicks, MethodChannel.Result result) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            updateStatus(this, "error", null, "No cast remote media client", 2);
            result.error("NO_REMOTE_CLIENT", "No cast remote media client", null);
            return;
        }
        List<MediaQueueItem> items = new ArrayList<>();
        items.add(castItem(streamUrl, contentType, title, subtitle, posterUrl));
        for (Object entry : queue) {
            Map item = (Map) entry;
            items.add(castItem((String) item.get("streamUrl"), (String) item.get("contentType"), (String) item.get("title"), (String) item.get("subtitle"), (String) item.get("posterUrl")));
        }
        client.queueLoad(items.toArray(new MediaQueueItem[0]), 0, 0, startTicks == null ? 0 : startTicks / 10000, null);
        updateStatus(this, "connected", session.getCastDevice().getDeviceId(), null, 4);
        result.success(null);
    }

    private static MediaQueueItem castItem(String streamUrl, String contentType, String title, String subtitle, String posterUrl) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        if (subtitle != null) metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (posterUrl != null) metadata.putString(MediaMetadata.KEY_POSTER, posterUrl);
        MediaInfo media = new MediaInfo.Builder(streamUrl).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType != null ? contentType : "video/mp4").setMetadata(metadata).build();
        return new MediaQueueItem.Builder(media).build();
    }

    /** The current Cast session, or null (also when Cast cannot start on this device). */
    public final CastSession currentCastSession() {
        try {
            return CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        } catch (Throwable e) {
            return null;
        }
    }

    private void takeDeepLink(Intent intent) {
        String itemId = intent == null ? null : intent.getStringExtra(EXTRA_ITEM_ID);
        if (itemId == null) return;
        Map<String, Object> link = new LinkedHashMap<>();
        link.put("itemId", itemId);
        String serverId = intent.getStringExtra(EXTRA_SERVER_ID);
        if (serverId != null) link.put("serverId", serverId);
        initialDeepLink = link;
    }
}
