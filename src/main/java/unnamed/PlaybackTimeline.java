package unnamed;

/** A source's structure of windows and periods (media3 Timeline); carried, not read, here. */
public class PlaybackTimeline {
}
