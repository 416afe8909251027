package unnamed;

import android.net.Uri;
import java.util.UUID;

/** Builder of DrmConfig: the scheme and where to get licences. */
public final class DrmBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
