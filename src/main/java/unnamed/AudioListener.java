package unnamed;

/** The player's audio renderer event listener (media3 AudioRendererEventListener). */
public interface AudioListener {
}
