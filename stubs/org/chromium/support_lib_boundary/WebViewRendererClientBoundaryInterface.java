// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface:
// WebView tells the client when its renderer stops or starts answering.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebViewRendererClientBoundaryInterface {
    String[] getSupportedFeatures();

    void onRendererUnresponsive(WebView view, InvocationHandler renderer);

    void onRendererResponsive(WebView view, InvocationHandler renderer);
}
