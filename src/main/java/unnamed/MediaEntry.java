package unnamed;

/** Alias of PlaybackItem. */
public class MediaEntry extends PlaybackItem {
}
