package unnamed;

/** The network a piece of work needs (WorkManager's NetworkType). */
public enum NetworkKind {
    CONNECTED,
    UNMETERED
}
