package unnamed;

/** Hands video renderer events to the player's listener (media3 VideoRendererEventListener.EventDispatcher). */
public final class VideoEventDispatcher {
    public final Object listener;

    public VideoEventDispatcher(VideoListener listener) {
        this.listener = listener;
    }
}
