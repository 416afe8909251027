package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/** The TV launcher's Watch Next programs table (TvContract.WatchNextPrograms). */
public final class r75 {
    public static final Uri a = TvContract.WatchNextPrograms.CONTENT_URI;
}
