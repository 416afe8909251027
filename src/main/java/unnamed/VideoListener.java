package unnamed;

/** The player's video renderer event listener (media3 VideoRendererEventListener). */
public interface VideoListener {
}
