package unnamed;

/** The DRM manager for one item's DRM configuration (media3 DefaultDrmSessionManager). */
public final class DefaultDrmManager extends DrmManager {
    public final DrmConfig config;

    public DefaultDrmManager(DrmConfig config) {
        this.config = config;
    }
}
