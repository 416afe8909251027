package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** The player plugin's shared state: the main-thread handler and the player view that commands go to. */
public final class ChannelHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The player view that plays now; null while none does. */
    public static MethodChannel.MethodCallHandler activeView;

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
