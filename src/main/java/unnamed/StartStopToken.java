package unnamed;

/** The token of one start of a unit of work, used to stop that same start (WorkManager StartStopToken). */
public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
