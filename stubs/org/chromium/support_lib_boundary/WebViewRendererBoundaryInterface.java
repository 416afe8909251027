// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface:
// the WebView renderer process as the support library sees it.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
