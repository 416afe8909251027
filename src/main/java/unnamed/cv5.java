package unnamed;

/**
 * Base of ScheduledTaskState; it adds no state of its own.
 */
public class cv5 {
}
