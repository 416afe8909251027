package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;

/**
 * One handler class serves many channels. The kind fixed at construction picks which
 * PigeonApiWebView.Companion routine receives each message and its reply. Kinds 0 to 21 each have
 * their own branch. Every other value, including 22, goes to the default branch, so an unknown
 * kind is never rejected.
 */
public final class WebViewMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int kind;
    public final PigeonApiWebView api;

    /**
     * The api is the first argument and the kind the second; both are final, so one instance
     * always routes to the same routine.
     */
    public WebViewMessageHandler(PigeonApiWebView pigeonApiWebView, int i) {
        this.kind = i;
        this.api = pigeonApiWebView;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        int kind = this.kind;
        PigeonApiWebView api = this.api;
        switch (kind) {
            case 0:
                PigeonApiWebView.Companion.defaultConstructor(api, obj, reply);
                return;
            case 1:
                PigeonApiWebView.Companion.settings(api, obj, reply);
                return;
            case 2:
                PigeonApiWebView.Companion.loadData(api, obj, reply);
                return;
            case 3:
                PigeonApiWebView.Companion.loadDataWithBaseUrl(api, obj, reply);
                return;
            case 4:
                PigeonApiWebView.Companion.loadUrl(api, obj, reply);
                return;
            case 5:
                PigeonApiWebView.Companion.postUrl(api, obj, reply);
                return;
            case 6:
                PigeonApiWebView.Companion.getUrl(api, obj, reply);
                return;
            case 7:
                PigeonApiWebView.Companion.canGoBack(api, obj, reply);
                return;
            case 8:
                PigeonApiWebView.Companion.canGoForward(api, obj, reply);
                return;
            case 9:
                PigeonApiWebView.Companion.goBack(api, obj, reply);
                return;
            case 10:
                PigeonApiWebView.Companion.goForward(api, obj, reply);
                return;
            case 11:
                PigeonApiWebView.Companion.reload(api, obj, reply);
                return;
            case 12:
                PigeonApiWebView.Companion.clearCache(api, obj, reply);
                return;
            case 13:
                PigeonApiWebView.Companion.evaluateJavascript(api, obj, reply);
                return;
            case 14:
                PigeonApiWebView.Companion.getTitle(api, obj, reply);
                return;
            case 15:
                PigeonApiWebView.Companion.setWebContentsDebuggingEnabled(api, obj, reply);
                return;
            case 16:
                PigeonApiWebView.Companion.setWebViewClient(api, obj, reply);
                return;
            case 17:
                PigeonApiWebView.Companion.addJavaScriptChannel(api, obj, reply);
                return;
            case 18:
                PigeonApiWebView.Companion.removeJavaScriptChannel(api, obj, reply);
                return;
            case 19:
                PigeonApiWebView.Companion.setDownloadListener(api, obj, reply);
                return;
            case 20:
                PigeonApiWebView.Companion.setWebChromeClient(api, obj, reply);
                return;
            case 21:
                PigeonApiWebView.Companion.setBackgroundColor(api, obj, reply);
                return;
            default:
                PigeonApiWebView.Companion.destroy(api, obj, reply);
                return;
        }
    }
}
