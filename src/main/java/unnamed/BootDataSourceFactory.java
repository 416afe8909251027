package unnamed;

import android.content.Context;

/** Reads media from files, content URIs and, through the HTTP settings, the network (media3 DefaultDataSource.Factory). */
public final class BootDataSourceFactory {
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
}
