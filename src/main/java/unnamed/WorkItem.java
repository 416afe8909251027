package unnamed;

/** A work item: the result it carries (its source is not read here). */
public final class WorkItem {
    public final Object result;

    public WorkItem(WorkSource source, Object result) {
        this.result = result;
    }
}
