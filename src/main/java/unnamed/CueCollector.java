package unnamed;

/** Kind 18: keeps the cue list of the TimedCues a parser hands out in holder.value. */
public final class CueCollector implements CueConsumer {
    public final int kind;
    public final ValueRef holder;

    public CueCollector(int kind, ValueRef holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void accept(Object cues) {
        holder.value = ((TimedCues) cues).cues;
    }
}
