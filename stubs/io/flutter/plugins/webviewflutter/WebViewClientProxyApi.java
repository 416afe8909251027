// Stand-in for the webview_flutter_android plugin's WebViewClient glue (WebViewClientProxyApi): the
// plugin forwards WebView callbacks to Dart; this stand-in keeps what it was told, in order.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

public final class WebViewClientProxyApi {
    public static final class WebViewClientImpl extends WebViewClient {
        public final ArrayList<Object> forwarded = new ArrayList<>();

        /** A URL loading request, handed to Dart as requestLoading. */
        public static void requestLoading(WebViewClientImpl client, WebView view, WebResourceRequest request) {
            client.forwarded.add(request);
        }

        /** A client certificate request, handed to Dart as onReceivedClientCertRequest. */
        public static void onReceivedClientCertRequest(WebViewClientImpl client, WebView view, ClientCertRequest request) {
            client.forwarded.add(request);
        }
    }
}
