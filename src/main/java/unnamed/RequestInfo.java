package unnamed;

import android.net.Uri;

/** Extra information for the item's request (media3 MediaItem.RequestMetadata). */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(null, null);
    public final Uri mediaUri;
    public final String searchQuery;

    public RequestInfo(Uri mediaUri, String searchQuery) {
        this.mediaUri = mediaUri;
        this.searchQuery = searchQuery;
    }
}
