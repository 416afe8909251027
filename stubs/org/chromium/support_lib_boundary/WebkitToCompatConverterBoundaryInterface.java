// Stand-in for the WebView support-library boundary (org.chromium.support_lib_boundary, shipped by the
// WebView provider): converts support-library objects to framework WebView objects. Only the called member.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    Object convertServiceWorkerSettings(InvocationHandler serviceWorkerSettings);
}
