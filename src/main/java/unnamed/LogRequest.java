package unnamed;

/**
 * datatransport cct BatchedLogRequest: the batch of log requests sent in one upload.
 */
public abstract class LogRequest {
}
