package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/** The TV launcher's channels table (androidx.tvprovider TvContractCompat.Channels). */
public final class ChannelsContract {
    public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
}
