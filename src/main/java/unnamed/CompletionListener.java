package unnamed;

/** Told when a worker has run (androidx.work ExecutionListener). */
public interface CompletionListener {
    void onExecuted(WorkId id, boolean needsReschedule);
}
