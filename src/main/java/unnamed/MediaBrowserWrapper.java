/*
 * Media browser wrapper that builds its platform service on demand.
 */
package unnamed;

import android.service.media.MediaBrowserService;

public class MediaBrowserWrapper extends MediaBrowserBase {
    public final BrowserOwner owner;

    public MediaBrowserWrapper(BrowserOwner browserOwner) {
        super(browserOwner);
        this.owner = browserOwner;
    }

    @Override
    public final void createService() {
        // The service is stored in the inherited field before onCreate runs, so code reached from
        // onCreate can already see it.
        MediaBrowserService browserService = new BrowserService(this, this.owner);
        service = browserService;
        browserService.onCreate();
    }
}
