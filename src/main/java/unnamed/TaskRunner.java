package unnamed;

/** Tells a playback listener that playback started (case 2) or stopped (case 1). */
public final class TaskRunner implements Runnable {
    public final PlaybackListener listener;
    public final int caseId;

    public TaskRunner(PlaybackListener listener, int caseId) {
        this.listener = listener;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        if (caseId == 2) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }
}
