/*
 * Holds a list of media items with the index and millisecond position to start them at; it only
 * stores these values.
 */
package unnamed;

import java.util.List;

/** Media items with where to start (media3 MediaItemsWithStartPosition). */
public final class RequestParams {
    public final List mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public RequestParams(List mediaItems, int startIndex, long startPositionMs) {
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
