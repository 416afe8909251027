// Stand-in for the webview_flutter_android plugin's DownloadListenerProxyApi (io.flutter.plugins.webviewflutter):
// only the reply callback of DownloadListenerImpl.onDownloadStart, as a static method.
package io.flutter.plugins.webviewflutter;

public class DownloadListenerProxyApi {
    public static class DownloadListenerImpl {
        /** Receives Dart's answer to onDownloadStart (a Kotlin Result); the plugin ignores it. */
        public static Object onDownloadStartReply(Object result) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
