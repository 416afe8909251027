package unnamed;

/** An export that was stopped and waits to be resumed, with how far it got. */
public final class ExportSession {
    /** Percent done, or -1 while unknown. */
    public final int progress;

    public ExportSession(int progress) {
        this.progress = progress;
    }

    /** 2 (available) with the progress written to holder, or 0 (not started) while it is unknown. */
    public final int getProgress(ProgressBox holder) {
        if (progress < 0) {
            return 0;
        }
        holder.progress = progress;
        return 2;
    }
}
