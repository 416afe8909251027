package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Settings of the player's HTTP reads (media3 DefaultHttpDataSource.Factory); headers replace the earlier ones. */
public final class HttpDataSourceFactory {
    public final int kind;
    public final HashMap requestHeaders = new HashMap();
    public boolean allowCrossProtocolRedirects;
    public int connectTimeoutMs = 8000;
    public int readTimeoutMs = 8000;

    public HttpDataSourceFactory(int kind) {
        this.kind = kind;
    }

    public final HttpDataSourceFactory setRequestHeaders(Map headers) {
        requestHeaders.clear();
        requestHeaders.putAll(headers);
        return this;
    }
}
