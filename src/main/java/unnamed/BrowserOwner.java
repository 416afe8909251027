/*
 * Builds a MediaBrowserWrapper in onCreate and has it create the platform browser service. Binds
 * are handed to that service, so onBind depends on onCreate having set impl.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.service.media.MediaBrowserService;

import java.util.List;

/**
 * A media browser service (MediaBrowserServiceCompat): the platform service is built on create, and
 * browsers bind to it.
 */
public abstract class BrowserOwner extends Service {
    public MediaBrowserBase impl;

    public abstract MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    public abstract void onLoadChildren(String parentId, MediaBrowserService.Result<List<android.media.browse.MediaBrowser.MediaItem>> result);

    @Override
    public void onCreate() {
        super.onCreate();
        impl = new MediaBrowserWrapper(this);
        impl.createService();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A browser's bind returns the platform service's binder, not one made by this class.
        return impl.service.onBind(intent);
    }
}
