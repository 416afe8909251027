// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface:
// a WebView object that keeps one support-library peer, made on first request.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
