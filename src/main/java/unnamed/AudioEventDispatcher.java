package unnamed;

/** Hands audio renderer events to the player's listener (media3 AudioRendererEventListener.EventDispatcher). */
public final class AudioEventDispatcher {
    public final Object listener;

    public AudioEventDispatcher(AudioListener listener) {
        this.listener = listener;
    }
}
