package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The player plugin's shared state: the main-thread handler, the player views by id and the one that
 * plays now, the output settings new views copy, and the event sink that carries the views' events to Dart.
 * Not final: AnalyticsLogger, EventBridge and PlayerEventBridge are its other names.
 */
public class ChannelHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The player view that plays now; null while none does. */
    public static MethodChannel.MethodCallHandler activeView;
    /** The player views by platform-view id. */
    public static final HashMap instances = new HashMap();
    /** Where events go to Dart; null while Dart does not listen. */
    public static EventChannel.EventSink events;
    /** The item's display metadata (topTitle, topSubtitle, artworkUrl) for the system media session. */
    public static Map payload = Collections.emptyMap();
    // Output settings each new view copies.
    public static boolean hdrOutput;
    public static String doviCompatModeName = "off";
    public static boolean allowExternalAudioEffects;
    public static String frameRateMatchMode = "disabled";
    public static String passthroughMode = "auto";
    public static Set passthroughCodecs = Collections.emptySet();
    public static String passthroughOutput = "pcm";
    public static boolean downmixToStereo;
    /** Tunnelling off for every view, once audio output failed with it. */
    public static boolean tunnelingDisabled;

    /** Sends one event map to Dart, on the main thread; dropped while nothing listens. */
    public static void sendEvent(Map event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> sendEvent(event));
            return;
        }
        if (events != null) {
            events.success(event);
        }
    }

    /** Makes the view the active one, the one the native menus command. */
    public static void releaseRenderer(AudioRenderer view) {
        activeView = view;
    }

    /** The view leaves: if it is still the active one it stops being so, and Dart hears "viewDisposed". */
    public static void detach(AudioRenderer view) {
        handler.post(new PlayerActionTask(view, 1));
    }

    /**
     * Runs a command from the native player menus on the active view, on the main thread, the way
     * a call from Dart on the view's channel runs. The menu does not wait for the answer; a failure
     * is logged.
     */
    public static void send(String method, Map args) {
        handler.post(() -> {
            if (activeView == null) {
                return;
            }
            activeView.onMethodCall(new MethodCall(method, args), new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    Logger2.warn("ChannelHolder", method + " failed: " + errorCode + " " + errorMessage);
                }

                @Override
                public void notImplemented() {
                    Logger2.warn("ChannelHolder", method + " is not implemented");
                }
            });
        });
    }
}
