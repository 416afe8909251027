package unnamed;

import android.net.Uri;
import java.util.UUID;

/** How an item's protected content is unlocked (media3 MediaItem.DrmConfiguration). */
public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
