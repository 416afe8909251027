package unnamed;

/**
 * A pending request, as ScheduledTaskState holds it.
 */
public class PendingRequest {
}
