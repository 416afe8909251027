package unnamed;

/** Opens the DRM sessions of protected media (media3 DrmSessionManager); UNSUPPORTED takes no protected media. */
public class DrmManager {
    public static final DrmManager UNSUPPORTED = new DrmManager();
}
