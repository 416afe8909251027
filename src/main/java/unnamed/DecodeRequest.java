/*
 * Bundles every setting one image decode needs into immutable fields set once by the constructor.
 * These are the target size and scale, bitmap config and colour space, disk cache key, headers,
 * tags, parameters and three cache policies.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

/** The options one image is decoded with (Coil's Options). */
public final class DecodeRequest {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace2 colorSpace;
    public final DecodeConfig size;
    public final Fit scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final Map headers;
    public final Map tags;
    public final ImageRequestParameters parameters;
    /**
     * Memory, disk and network caching each get their own policy rather than one shared setting.
     */
    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;

    /**
     * Stores each argument unchanged, with no defaults or null checks. headers and tags keep the
     * caller's map instances, so later changes to those maps show through here.
     */
    public DecodeRequest(Context context, Bitmap.Config config, ColorSpace2 colorSpace, DecodeConfig size, Fit scale, boolean allowInexactSize,
            boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, Map headers, Map tags, ImageRequestParameters parameters,
            CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
