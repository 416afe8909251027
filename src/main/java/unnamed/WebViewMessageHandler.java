/*
 * Routes messages arriving on a Flutter BasicMessageChannel to one PigeonApiWebView operation,
 * chosen at construction by an integer kind. Each instance serves a single operation. onMessage
 * passes the stored api, the raw message and the reply, unchanged, to the matching static helper
 * on PigeonApiWebView.Companion. Instances share nothing except the api they are given, so one
 * handler is needed per registered channel.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;

public final class WebViewMessageHandler implements BasicMessageChannel.MessageHandler {
    /**
     * Fixed at construction. The values 0 to 21 map to the operations in the order of the switch
     * below, and every other value goes to destroy.
     */
    public final int kind;
    public final PigeonApiWebView api;

    /**
     * The kind is not validated here. It has to match the channel this handler is registered on,
     * or messages reach the wrong operation.
     */
    public WebViewMessageHandler(PigeonApiWebView api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
        PigeonApiWebView api = this.api;
        // Each branch returns right after its helper call, so exactly one operation handles each
        // message.
        switch (this.kind) {
            case 0:
                PigeonApiWebView.Companion.defaultConstructor(api, message, reply);
                return;
            case 1:
                PigeonApiWebView.Companion.settings(api, message, reply);
                return;
            case 2:
                PigeonApiWebView.Companion.loadData(api, message, reply);
                return;
            case 3:
                PigeonApiWebView.Companion.loadDataWithBaseUrl(api, message, reply);
                return;
            case 4:
                PigeonApiWebView.Companion.loadUrl(api, message, reply);
                return;
            case 5:
                PigeonApiWebView.Companion.postUrl(api, message, reply);
                return;
            case 6:
                PigeonApiWebView.Companion.getUrl(api, message, reply);
                return;
            case 7:
                PigeonApiWebView.Companion.canGoBack(api, message, reply);
                return;
            case 8:
                PigeonApiWebView.Companion.canGoForward(api, message, reply);
                return;
            case 9:
                PigeonApiWebView.Companion.goBack(api, message, reply);
                return;
            case 10:
                PigeonApiWebView.Companion.goForward(api, message, reply);
                return;
            case 11:
                PigeonApiWebView.Companion.reload(api, message, reply);
                return;
            case 12:
                PigeonApiWebView.Companion.clearCache(api, message, reply);
                return;
            case 13:
                PigeonApiWebView.Companion.evaluateJavascript(api, message, reply);
                return;
            case 14:
                PigeonApiWebView.Companion.getTitle(api, message, reply);
                return;
            case 15:
                PigeonApiWebView.Companion.setWebContentsDebuggingEnabled(api, message, reply);
                return;
            case 16:
                PigeonApiWebView.Companion.setWebViewClient(api, message, reply);
                return;
            case 17:
                PigeonApiWebView.Companion.addJavaScriptChannel(api, message, reply);
                return;
            case 18:
                PigeonApiWebView.Companion.removeJavaScriptChannel(api, message, reply);
                return;
            case 19:
                PigeonApiWebView.Companion.setDownloadListener(api, message, reply);
                return;
            case 20:
                PigeonApiWebView.Companion.setWebChromeClient(api, message, reply);
                return;
            case 21:
                PigeonApiWebView.Companion.setBackgroundColor(api, message, reply);
                return;
            // Catches 22 and every kind outside 0 to 21, negatives included. Such a kind therefore
            // calls destroy instead of raising an error.
            default:
                PigeonApiWebView.Companion.destroy(api, message, reply);
                return;
        }
    }
}
