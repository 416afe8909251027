package unnamed;

/** Who draws the subtitles: the player's own subtitle view, or the app's overlay tree. */
public enum TreeType {
    PLAYER_ITEM,
    CUSTOM_TREE
}
