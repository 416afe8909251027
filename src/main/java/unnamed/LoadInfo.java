/*
 * Records one load's request, final URI, response headers, timing and byte count in fields fixed
 * at construction, for load listeners to read.
 */
package unnamed;

import android.net.Uri;
import java.util.Map;

/** Facts of one load (media3 LoadEventInfo): request, final URI, headers, times and size. */
public class LoadInfo {
    public final Object dataSpec;
    public final Uri uri;
    /**
     * A raw Map, so the types of its keys and values go unchecked and readers must cast.
     */
    public final Map headers;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadInfo(Object dataSpec, Uri uri, Map headers, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.headers = headers;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
