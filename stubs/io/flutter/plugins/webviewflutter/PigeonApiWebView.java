// Stand-in for the webview_flutter_android plugin's PigeonApiWebView (io.flutter.plugins.webviewflutter),
// with its WebViewProxyApi implementation folded in. Each Companion routine serves one Pigeon channel:
// it takes the argument list Dart sends, finds the instances it names through the registrar's instance
// manager (the plugin's codec does that), does the work on Android's WebView and answers with Pigeon's
// envelope: [result] on success, [code, message, details] on error.
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PigeonApiWebView {
    /** The WebView methods in the order the plugin registers their channels. */
    public static final String[] METHODS = {"pigeon_defaultConstructor", "settings", "loadData", "loadDataWithBaseUrl",
            "loadUrl", "postUrl", "getUrl", "canGoBack", "canGoForward", "goBack", "goForward", "reload", "clearCache",
            "evaluateJavascript", "getTitle", "setWebContentsDebuggingEnabled", "setWebViewClient", "addJavaScriptChannel",
            "removeJavaScriptChannel", "setDownloadListener", "setWebChromeClient", "setBackgroundColor", "destroy"};
    /** Channel name of a method: Pigeon's "dev.flutter.pigeon.<package>.<class>.<method>". */
    public static final String CHANNEL_PREFIX = "dev.flutter.pigeon.webview_flutter_android.WebView.";

    public final Context context;
    /** The registrar's instance manager: the objects Dart knows, by identifier. */
    public final Map<Long, Object> instances = new HashMap<>();
    // Identifiers of instances the host creates start at 2^16, below which Dart picks its own.
    private long nextIdentifier = 65536;

    public PigeonApiWebView(Context context) {
        this.context = context;
    }

    private Object instance(Object identifier) {
        return identifier == null ? null : instances.get(((Number) identifier).longValue());
    }

    private WebView webView(List<Object> args) {
        WebView webView = (WebView) instance(args.get(0));
        // What the plugin's Kotlin cast of an unknown instance throws.
        if (webView == null) throw new NullPointerException("null cannot be cast to non-null type android.webkit.WebView");
        return webView;
    }

    private long identifierOf(Object instance) {
        for (Map.Entry<Long, Object> entry : instances.entrySet()) {
            if (entry.getValue() == instance) return entry.getKey();
        }
        // Entries here are strong and never removed; the plugin's instance manager holds weak
        // references and drops an instance once Dart releases it.
        instances.put(nextIdentifier, instance);
        return nextIdentifier++;
    }

    private interface Routine {
        Object run(List<Object> args);
    }

    @SuppressWarnings("unchecked")
    private static void answer(Object message, BasicMessageChannel.Reply reply, Routine routine) {
        Object envelope;
        try {
            envelope = Collections.singletonList(routine.run((List<Object>) message));
        } catch (RuntimeException e) {
            envelope = error(e);
        }
        reply.reply(envelope);
    }

    /**
     * Pigeon's Kotlin wrapError also appends the stack trace to the details and catches any
     * Throwable; this stub gives only the cause and catches only RuntimeException.
     */
    private static List<Object> error(RuntimeException e) {
        return Arrays.asList(e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause());
    }

    /** The routines of METHODS, one each, named as in METHODS. */
    public static final class Companion {
        public static void defaultConstructor(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                // A reused identifier silently replaces the old instance here, and the view is a
                // plain WebView; the plugin's instance manager rejects a reused identifier, and
                // its constructor makes a WebView that is also a PlatformView.
                api.instances.put(((Number) args.get(0)).longValue(), new WebView(api.context));
                return null;
            });
        }

        public static void settings(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> api.identifierOf(api.webView(args).getSettings()));
        }

        public static void loadData(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).loadData((String) args.get(1), (String) args.get(2), (String) args.get(3));
                return null;
            });
        }

        public static void loadDataWithBaseUrl(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).loadDataWithBaseURL((String) args.get(1), (String) args.get(2), (String) args.get(3), (String) args.get(4), (String) args.get(5));
                return null;
            });
        }

        @SuppressWarnings("unchecked")
        public static void loadUrl(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).loadUrl((String) args.get(1), (Map<String, String>) args.get(2));
                return null;
            });
        }

        public static void postUrl(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).postUrl((String) args.get(1), (byte[]) args.get(2));
                return null;
            });
        }

        public static void getUrl(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> api.webView(args).getUrl());
        }

        public static void canGoBack(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> api.webView(args).canGoBack());
        }

        public static void canGoForward(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> api.webView(args).canGoForward());
        }

        public static void goBack(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).goBack();
                return null;
            });
        }

        public static void goForward(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).goForward();
                return null;
            });
        }

        public static void reload(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).reload();
                return null;
            });
        }

        public static void clearCache(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).clearCache((Boolean) args.get(1));
                return null;
            });
        }

        /** evaluateJavascript answers when the page does, with the script's result. */
        @SuppressWarnings("unchecked")
        public static void evaluateJavascript(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            List<Object> args = (List<Object>) message;
            try {
                api.webView(args).evaluateJavascript((String) args.get(1), value -> reply.reply(Collections.singletonList(value)));
            } catch (RuntimeException e) {
                reply.reply(error(e));
            }
        }

        public static void getTitle(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> api.webView(args).getTitle());
        }

        public static void setWebContentsDebuggingEnabled(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                WebView.setWebContentsDebuggingEnabled((Boolean) args.get(0));
                return null;
            });
        }

        public static void setWebViewClient(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).setWebViewClient((WebViewClient) api.instance(args.get(1)));
                return null;
            });
        }

        public static void addJavaScriptChannel(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                JavaScriptChannel channel = (JavaScriptChannel) api.instance(args.get(1));
                api.webView(args).addJavascriptInterface(channel, channel.javaScriptChannelName);
                return null;
            });
        }

        public static void removeJavaScriptChannel(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).removeJavascriptInterface((String) args.get(1));
                return null;
            });
        }

        public static void setDownloadListener(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).setDownloadListener((DownloadListener) api.instance(args.get(1)));
                return null;
            });
        }

        public static void setWebChromeClient(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).setWebChromeClient((WebChromeClient) api.instance(args.get(1)));
                return null;
            });
        }

        public static void setBackgroundColor(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).setBackgroundColor(((Number) args.get(1)).intValue());
                return null;
            });
        }

        public static void destroy(PigeonApiWebView api, Object message, BasicMessageChannel.Reply reply) {
            answer(message, reply, args -> {
                api.webView(args).destroy();
                return null;
            });
        }
    }
}
