package unnamed;

import android.net.Uri;
import java.util.Map;

/** Alias of LoadInfo. */
public class ol2 extends LoadInfo {
    public ol2(Object dataSpec, Uri uri, Map headers, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        super(dataSpec, uri, headers, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
    }
}
