package unnamed;

/** What a queued work item came from. */
public final class WorkSource {
    public final String name;

    public WorkSource(String name) {
        this.name = name;
    }
}
