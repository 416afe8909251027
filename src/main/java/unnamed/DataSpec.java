package unnamed;

import android.net.Uri;

/** Which resource a data source opens (media3 DataSpec). */
public final class DataSpec {
    public final Uri uri;

    public DataSpec(Uri uri) {
        this.uri = uri;
    }
}
