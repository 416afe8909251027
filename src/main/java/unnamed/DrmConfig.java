package unnamed;

import android.net.Uri;
import java.util.Objects;
import java.util.UUID;

/** How an item's protected content is unlocked (media3 MediaItem.DrmConfiguration). */
public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DrmConfig && Objects.equals(scheme, ((DrmConfig) other).scheme) && Objects.equals(licenseUri, ((DrmConfig) other).licenseUri);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(scheme, licenseUri);
    }
}
