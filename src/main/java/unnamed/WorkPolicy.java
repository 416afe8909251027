package unnamed;

/** What enqueueing unique periodic work does when work of that name is already there (WorkManager's ExistingPeriodicWorkPolicy). */
public enum WorkPolicy {
    /** The work already there stays; the new request is dropped. */
    KEEP,
    /** The new request takes the place of the old one; a run in progress goes on. */
    UPDATE
}
