package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** What the system shows about an item (media3 MediaMetadata). */
public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final Uri artworkUri;

    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.displayTitle = builder.displayTitle;
        this.subtitle = builder.subtitle;
        this.artworkUri = builder.artworkUri;
    }

    /** The set fields as a bundle; without the artwork URI when excludeArtwork is set. */
    public final Bundle toBundle(boolean excludeArtwork) {
        Bundle bundle = new Bundle();
        if (title != null) bundle.putCharSequence("title", title);
        if (artist != null) bundle.putCharSequence("artist", artist);
        if (displayTitle != null) bundle.putCharSequence("displayTitle", displayTitle);
        if (subtitle != null) bundle.putCharSequence("subtitle", subtitle);
        if (artworkUri != null && !excludeArtwork) bundle.putString("artworkUri", artworkUri.toString());
        return bundle;
    }
}
