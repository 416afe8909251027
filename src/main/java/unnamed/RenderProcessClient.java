package unnamed;

import android.webkit.WebView;

/** androidx.webkit's WebViewRenderProcessClient: told when a WebView's renderer hangs and recovers. */
public abstract class RenderProcessClient {
    public abstract void onRenderProcessUnresponsive(WebView view, RenderProcessImpl renderer);

    public abstract void onRenderProcessResponsive(WebView view, RenderProcessImpl renderer);
}
