package unnamed;

/** Runs a transformer's export; a start carries the progress to resume from (-1 from the beginning). */
public final class ExportRunner {
    public int resumeProgress = -1;

    public final void start(int resumeProgress, TransmuxException cause, TransmuxResult previousResult) {
        this.resumeProgress = resumeProgress;
    }
}
