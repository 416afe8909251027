/*
 * Adds a pending request and a last-run time to ScheduledTaskBase.
 */
package unnamed;

public final class ScheduledTaskState extends ScheduledTaskBase {
    public PendingRequest pendingRequest;
    public long lastRunAt;
}
