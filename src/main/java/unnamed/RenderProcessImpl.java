package unnamed;

import java.util.WeakHashMap;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/** androidx.webkit's WebViewRenderProcessImpl: the renderer process behind a boundary object. */
public final class RenderProcessImpl {
    /** The wrappers of framework renderer objects, kept as long as those live. */
    public static final WeakHashMap<Object, RenderProcessImpl> INSTANCES = new WeakHashMap<>();
    public final WebViewRendererBoundaryInterface boundary;

    public RenderProcessImpl(WebViewRendererBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
