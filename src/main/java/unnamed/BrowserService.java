package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

/** The platform MediaBrowserService of a compat browser service: runs in the owner's context and asks the owner. */
public final class BrowserService extends MediaBrowserService {
    public final BrowserOwner owner;

    public BrowserService(MediaBrowserWrapper wrapper, BrowserOwner owner) {
        this.owner = owner;
        attachBaseContext(owner);
    }

    @Override
    public final BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return owner.onGetRoot(clientPackageName, clientUid, rootHints);
    }

    @Override
    public final void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        owner.onLoadChildren(parentId, result);
    }
}
