// Stand-in for Google Cast's media metadata (com.google.android.gms.cast.MediaMetadata): the keys the app sets;
// nothing reads the fields back here.
package com.google.android.gms.cast;

public final class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";
    public static final String KEY_POSTER = "poster";

    public MediaMetadata(int mediaType) {
    }

    public void putString(String key, String value) {
    }
}
