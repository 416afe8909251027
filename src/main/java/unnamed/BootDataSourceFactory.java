package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Reads media from files, content URIs and, through the HTTP settings, the network (media3 DefaultDataSource.Factory). */
public final class BootDataSourceFactory implements MediaDataSourceFactory {
    public final Context context;
    public final HttpDataSourceFactory httpFactory;
    public DefaultTransferHook transferListener;

    public BootDataSourceFactory(Context context, HttpDataSourceFactory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
    }

    /** The DRM manager for an item's DRM configuration. */
    public static DefaultDrmManager createDrmSessionManager(DrmConfig config) {
        return new DefaultDrmManager(config);
    }

    /** A source for file, content and http(s) URIs; HTTP reads carry the factory's headers and timeouts. */
    @Override
    public final DataSource createDataSource() {
        return new DataSource() {
            InputStream in;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                Uri uri = dataSpec.uri;
                String scheme = uri.getScheme();
                if (scheme == null || scheme.equals("file")) {
                    in = new FileInputStream(uri.getPath());
                } else if (scheme.equals("http") || scheme.equals("https")) {
                    URL url = new URL(uri.toString());
                    HttpURLConnection connection;
                    // HttpURLConnection follows redirects within one protocol only; one from http to https or
                    // back is followed here when the factory allows it (at most 20, as the player does).
                    for (int redirects = 0; ; redirects++) {
                        connection = (HttpURLConnection) url.openConnection();
                        connection.setConnectTimeout(httpFactory.connectTimeoutMs);
                        connection.setReadTimeout(httpFactory.readTimeoutMs);
                        for (Object entry : httpFactory.requestHeaders.entrySet()) {
                            connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
                        }
                        int code = connection.getResponseCode();
                        String location = connection.getHeaderField("Location");
                        if (!httpFactory.allowCrossProtocolRedirects || code < 300 || code > 308 || location == null || redirects == 20) {
                            break;
                        }
                        connection.disconnect();
                        url = new URL(url, location);
                    }
                    in = connection.getInputStream();
                    return connection.getContentLengthLong();
                } else {
                    in = context.getContentResolver().openInputStream(uri);
                    if (in == null) {
                        throw new IOException("Cannot open " + uri);
                    }
                }
                return -1L;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return in.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (in != null) {
                    in.close();
                }
            }
        };
    }
}
