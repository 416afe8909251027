package unnamed;

import android.net.Uri;

/** What the system shows about an item (media3 MediaMetadata). */
public final class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final Uri artworkUri;

    public MediaMetadata(rx2 builder) {
        this.title = builder.a;
        this.artist = builder.b;
        this.displayTitle = builder.e;
        this.subtitle = builder.f;
        this.artworkUri = builder.n;
    }
}
