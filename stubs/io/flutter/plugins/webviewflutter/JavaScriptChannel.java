// Stand-in for the webview_flutter_android plugin's JavaScriptChannel (io.flutter.plugins.webviewflutter):
// the object a page reaches under the channel's name; only the name is read here.
package io.flutter.plugins.webviewflutter;

public class JavaScriptChannel {
    public final String javaScriptChannelName;

    public JavaScriptChannel(String javaScriptChannelName) {
        this.javaScriptChannelName = javaScriptChannelName;
    }
}
