package unnamed;

/** Listener of a video renderer's events (media3 VideoRendererEventListener). */
public interface hf5 {
    void onVideoSizeChanged(VideoDimensions size);

    void onVideoDisabled(vq0 counters);

    void onRenderedFirstFrame(Object output, long renderTimeMs);
}
