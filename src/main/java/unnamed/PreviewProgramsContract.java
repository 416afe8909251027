package unnamed;

import android.media.tv.TvContract;
import android.net.Uri;

/** The TV launcher's preview programs table (androidx.tvprovider TvContractCompat.PreviewPrograms). */
public final class PreviewProgramsContract {
    public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;
}
