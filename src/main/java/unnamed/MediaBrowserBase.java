package unnamed;

import android.service.media.MediaBrowserService;

/** The compat browser service's platform side (MediaBrowserServiceImplApi21); subclasses keep the owner. */
public abstract class MediaBrowserBase {
    public MediaBrowserService service;

    public MediaBrowserBase(BrowserOwner owner) {
    }

    public abstract void createService();
}
