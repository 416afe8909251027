/*
 * Gathers what is needed to locate and read one item's media into fields the constructor sets
 * once, in the order it takes them.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

/** Where an item's media is and how to read it (media3 MediaItem.LocalConfiguration). */
public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfig;
    public final Object adsConfiguration;
    /**
     * streamKeys is stored by reference, so later changes to the caller's list show through here.
     */
    public final List streamKeys;
    public final String customCacheKey;
    public final ImmutableList subtitleConfigs;
    public final long imageDurationMs;

    public LocalConfig(Uri uri, String mimeType, DrmConfig drmConfig, Object adsConfiguration, List streamKeys, String customCacheKey, ImmutableList subtitleConfigs, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigs = subtitleConfigs;
        this.imageDurationMs = imageDurationMs;
    }
}
