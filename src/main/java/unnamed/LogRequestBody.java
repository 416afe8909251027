package unnamed;

import java.util.ArrayList;

/**
 * The value class of LogRequest: the log requests of the batch.
 */
public final class LogRequestBody extends LogRequest {
    public final ArrayList logEvents;

    public LogRequestBody(ArrayList logEvents) {
        this.logEvents = logEvents;
    }
}
