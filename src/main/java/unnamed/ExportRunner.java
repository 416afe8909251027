package unnamed;

/** Runs a transformer's export; a start carries the progress to resume from (-1 from the beginning). */
public final class ExportRunner {
    public boolean started;
    public int resumeProgress = -1;
    public TransmuxException cause;
    public TransmuxResult previousResult;

    public final void start(int resumeProgress, TransmuxException cause, TransmuxResult previousResult) {
        this.started = true;
        this.resumeProgress = resumeProgress;
        this.cause = cause;
        this.previousResult = previousResult;
    }
}
