/*
 * Mutable fields set directly before build; each starts at the value an item gets when that
 * setting is left alone.
 */
package unnamed;

import android.net.Uri;
import java.util.List;

/** Builder of PlaybackItem (media3 MediaItem.Builder); without a URI the item has no local configuration. */
public final class PlaybackItemBuilder {
    public String mediaId = "";
    public Uri uri;
    public String mimeType;
    public DrmConfig drmConfig;
    public List streamKeys = EmptyList.INSTANCE;
    public ImmutableList subtitleConfigs = ImmutableItems.copyOf(EmptyList.INSTANCE);
    /**
     * Long.MIN_VALUE + 1, the unset marker, meaning no image duration.
     */
    public long imageDurationMs = -9223372036854775807L;
    public ClippingConfig clippingConfig = new ClippingConfig(new ClippingBuilder());
    public LiveConfig liveConfig = new LiveConfig(new LiveConfigBuilder());
    public MediaMetadata mediaMetadata;
    public RequestInfo requestInfo = RequestInfo.EMPTY;

    public final PlaybackItem build() {
        // MIME type, DRM, stream keys, subtitles and image duration are kept only when uri is set;
        // without a URI they are dropped.
        LocalConfig local = uri == null ? null : new LocalConfig(uri, mimeType, drmConfig, null, streamKeys, null, subtitleConfigs, imageDurationMs);
        return new PlaybackItem(mediaId, clippingConfig, local, liveConfig, mediaMetadata, requestInfo);
    }
}
