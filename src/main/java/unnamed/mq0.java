package unnamed;

/** A timestamped listener call posted to the listener's handler; kind 2: first frame rendered to output. */
public final class mq0 implements Runnable {
    public final Object owner;
    public final Object output;
    public final long timeMs;
    public final int kind;

    public mq0(Object owner, Object output, long timeMs, int kind) {
        this.owner = owner;
        this.output = output;
        this.timeMs = timeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((hf5) ((ComponentHolder) this.owner).secondary).onRenderedFirstFrame(this.output, this.timeMs);
    }
}
