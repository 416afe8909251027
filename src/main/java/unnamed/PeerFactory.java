/*
 * Callable that wraps the stored boundary in a new RenderProcessImpl on each call. call casts
 * boundary to WebViewRendererBoundaryInterface, so any other boundary object throws
 * ClassCastException there.
 */
package unnamed;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/** Makes the support-library peer of a boundary object; kind 1 makes a RenderProcessImpl. */
public final class PeerFactory implements Callable<Object> {
    public final IsomorphicObjectBoundaryInterface boundary;
    public final int kind;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new RenderProcessImpl((WebViewRendererBoundaryInterface) boundary);
    }
}
