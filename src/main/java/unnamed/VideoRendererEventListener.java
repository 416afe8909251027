package unnamed;

/** Listener of a video renderer's events (media3 VideoRendererEventListener). */
public interface VideoRendererEventListener {
    void onVideoSizeChanged(VideoDimensions size);

    void onVideoDisabled(DecoderCounters counters);

    void onRenderedFirstFrame(Object output, long renderTimeMs);
}
