package unnamed;

import android.net.Uri;

/** Builder of MediaMetadata under its obfuscated name: a title, b artist, e display title, f subtitle, n artwork URI. */
public final class rx2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence e;
    public CharSequence f;
    public Uri n;
}
