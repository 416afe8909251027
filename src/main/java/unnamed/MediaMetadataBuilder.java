package unnamed;

import android.net.Uri;

/** Builder of MediaMetadata: title, artist, display title, subtitle and artwork URI. */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public Uri artworkUri;
}
