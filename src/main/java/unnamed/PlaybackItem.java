/*
 * Immutable description of one media item, made by PlaybackItemBuilder and turned back into a
 * builder by buildUpon, so one setting can be changed and the item rebuilt. The URI, MIME type,
 * DRM, stream keys, subtitles and image duration live in localConfig, which is null when no URI
 * was given.
 */
package unnamed;

import android.net.Uri;

/** A media item to play (media3 MediaItem): where it is, how it is clipped, its live and request settings. */
public class PlaybackItem {
    public final String mediaId;
    public final ClippingConfig clippingConfig;
    /**
     * Null for an item built without a URI, so readers of the URI must check it first.
     */
    public final LocalConfig localConfig;
    public final LiveConfig liveConfig;
    public final MediaMetadata mediaMetadata;
    public final RequestInfo requestInfo;

    public PlaybackItem() {
        // Empty media id, default clipping and live settings, no URI and no metadata.
        this("", new ClippingConfig(new ClippingBuilder()), null, new LiveConfig(new LiveConfigBuilder()), null, RequestInfo.EMPTY);
    }

    public PlaybackItem(String mediaId, ClippingConfig clippingConfig, LocalConfig localConfig, LiveConfig liveConfig, MediaMetadata mediaMetadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clippingConfig = clippingConfig;
        this.localConfig = localConfig;
        this.liveConfig = liveConfig;
        this.mediaMetadata = mediaMetadata;
        this.requestInfo = requestInfo;
    }

    /** An item for the URI with every other setting at its default. */
    public static PlaybackItem fromUri(Uri uri) {
        PlaybackItemBuilder builder = new PlaybackItemBuilder();
        builder.uri = uri;
        return builder.build();
    }

    public final PlaybackItemBuilder buildUpon() {
        PlaybackItemBuilder builder = new PlaybackItemBuilder();
        builder.mediaId = mediaId;
        builder.clippingConfig = clippingConfig;
        builder.liveConfig = liveConfig;
        builder.mediaMetadata = mediaMetadata;
        builder.requestInfo = requestInfo;
        // With no localConfig the builder keeps uri null, so building again again yields no local
        // configuration.
        if (localConfig != null) {
            builder.uri = localConfig.uri;
            builder.mimeType = localConfig.mimeType;
            builder.drmConfig = localConfig.drmConfig;
            builder.streamKeys = localConfig.streamKeys;
            builder.subtitleConfigs = localConfig.subtitleConfigs;
            builder.imageDurationMs = localConfig.imageDurationMs;
        }
        return builder;
    }
}
