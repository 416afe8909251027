package unnamed;

import android.net.Uri;

/** Builder of MediaMetadata under its obfuscated name: a title, b artist, e display title, f subtitle, n artwork URI. */
public final class MediaMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public Uri artworkUri;
}
