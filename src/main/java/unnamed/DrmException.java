package unnamed;

import android.net.Uri;
import java.util.Map;

/** A DRM request failed, with what was known of the load (media3 MediaDrmCallbackException). */
public final class DrmException extends Exception {
    public final Object dataSpec;
    public final Uri uri;
    public final Map headers;
    public final long bytesLoaded;

    public DrmException(Object dataSpec, Uri uri, Map headers, long bytesLoaded, Throwable cause) {
        super(cause);
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.headers = headers;
        this.bytesLoaded = bytesLoaded;
    }
}
