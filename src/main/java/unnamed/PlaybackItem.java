package unnamed;

/** A media item to play (media3 MediaItem); carried, not read, here. */
public class PlaybackItem {
}
