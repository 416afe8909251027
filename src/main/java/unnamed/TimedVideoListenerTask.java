package unnamed;

/** A timestamped listener call posted to the listener's handler; kind 2: first frame rendered to output. */
public final class TimedVideoListenerTask implements Runnable {
    public final Object owner;
    public final Object output;
    public final long timeMs;
    public final int kind;

    public TimedVideoListenerTask(Object owner, Object output, long timeMs, int kind) {
        this.owner = owner;
        this.output = output;
        this.timeMs = timeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((VideoRendererEventListener) ((ComponentHolder) this.owner).secondary).onRenderedFirstFrame(this.output, this.timeMs);
    }
}
