package unnamed;

/** Something the player can be given to play (media3 MediaSource). */
public interface PlayableSource {
    PlaybackItem getMediaItem();
}
