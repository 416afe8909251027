package unnamed;

/** A work item: its source and the result it carries. */
public final class WorkItem {
    public final WorkSource source;
    public final Object result;

    public WorkItem(WorkSource source, Object result) {
        this.source = source;
        this.result = result;
    }
}
