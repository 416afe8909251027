package org.landetec.androidtv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.WebViewMessageHandler;

/**
 * The launcher activity and the start of the app. It runs on the engine cached under
 * "audio_service_engine" (background workers look it up there), registers the channels the
 * native side serves, and takes the Watch Next launch intent's item into {@link #initialDeepLink}.
 */
public final class MainActivity extends FlutterActivity {
    public static final String ENGINE_ID = "audio_service_engine";
    public static final String EXTRA_ITEM_ID = "org.landetec.androidtv.watchnext.ITEM_ID";
    public static final String EXTRA_SERVER_ID = "org.landetec.androidtv.watchnext.SERVER_ID";

    /** The engine the activity runs on; handlers read it to reach Dart. */
    public static FlutterEngine cachedEngine;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Android to Dart calls of the app. */
    public MethodChannel channel;
    /** Android to Dart navigation calls ("onNavigate"). */
    public MethodChannel navigationChannel;
    /** The item the TV launcher opened the app for, handed to Dart once. */
    public Object initialDeepLink;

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
