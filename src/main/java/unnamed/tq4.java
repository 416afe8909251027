package unnamed;

/** The token of one start of a unit of work, used to stop that same start (WorkManager StartStopToken). */
public final class tq4 {
    public final do5 id;

    public tq4(do5 id) {
        this.id = id;
    }
}
