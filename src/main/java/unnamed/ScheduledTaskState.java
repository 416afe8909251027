package unnamed;

public final class ScheduledTaskState extends cv5 {
    public qs3 pendingRequest;
    public long lastRunAt;
}
