package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

/** Finds the system emoji font provider (emoji2 DefaultEmojiCompatConfig). */
public final class FontConfigs {
    public static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";

    /** The config of the first system app answering the font action, or null when there is none. */
    public static FontConfig create(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0)) {
            if (info.providerInfo != null && (info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new FontConfig(new FontMetadataLoader(info.providerInfo));
            }
        }
        return null;
    }
}
