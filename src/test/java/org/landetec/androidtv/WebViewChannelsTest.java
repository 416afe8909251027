/*
 * Drives webview_flutter's Pigeon WebView host API through the cached engine's messenger, as Dart
 * would. send builds the channel name from the method, sends the arguments as a list and returns
 * the reply envelope. This works only because the reply arrives before handleMessageFromDart
 * returns. The last part calls a message handler directly with an unknown kind.
 */
package org.landetec.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugins.webviewflutter.PigeonApiWebView;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import unnamed.WebViewMessageHandler;

@RunWith(RobolectricTestRunner.class)
public class WebViewChannelsTest {
    private DartExecutor dart;

    private Object send(String method, Object... args) {
        // A one-element array lets the lambda store the reply, because a captured local must be
        // effectively final.
        Object[] reply = new Object[1];
        dart.handleMessageFromDart(PigeonApiWebView.CHANNEL_PREFIX + method, Arrays.asList(args), envelope -> reply[0] = envelope);
        return reply[0];
    }

    @Test
    public void dartDrivesAWebViewThroughThePluginChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = MainActivity.cachedEngine.getDartExecutor();
        assertEquals(Collections.singletonList(null), send("pigeon_defaultConstructor", 1L));
        send("loadUrl", 1L, "https://example.org/", Collections.emptyMap());
        assertEquals(Collections.singletonList("https://example.org/"), send("getUrl", 1L));
        // Unknown instance 2 produces a three-element error envelope whose code is the exception's
        // class name.
        List<?> error = (List<?>) send("getUrl", 2L); // no such instance
        assertEquals(Arrays.asList("NullPointerException", 3), Arrays.asList(error.get(0), error.size()));

        // Kinds past 21 take the default branch, destroy.
        PigeonApiWebView api = new PigeonApiWebView(activity);
        WebView webView = new WebView(activity);
        // The WebView is put straight into the instance map under id 7, so the handler can find it
        // without a Dart-side constructor.
        api.instances.put(7L, webView);
        new WebViewMessageHandler(api, 22).onMessage(Arrays.asList(7L), reply -> { });
        assertTrue(Shadows.shadowOf(webView).wasDestroyCalled());
    }
}
