package unnamed;

/** A listener call posted to the listener's handler, by kind: 25 size changed, 26 video disabled. */
public final class VideoListenerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public VideoListenerTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        VideoRendererEventListener listener = (VideoRendererEventListener) ((ComponentHolder) this.owner).secondary;
        if (this.kind == 25) {
            listener.onVideoSizeChanged((VideoDimensions) this.value);
            return;
        }
        // acquiring the counters' monitor makes the decoder thread's last updates visible here
        synchronized (this.value) {
        }
        listener.onVideoDisabled((DecoderCounters) this.value);
    }
}
