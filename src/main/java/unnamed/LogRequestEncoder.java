/*
 * Encodes a log request by writing just its list of log events to the value writer passed as
 * context, under the single field key logRequest.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements Encoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldKey LOG_REQUEST_KEY = FieldKey.of("logRequest");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogRequest logRequest = (LogRequest) value;
        ValueWriter writer = (ValueWriter) context;
        // The value must also be a LogRequestBody; any other LogRequest fails here with a
        // ClassCastException.
        ArrayList logEvents = ((LogRequestBody) logRequest).logEvents;
        writer.write(LOG_REQUEST_KEY, logEvents);
    }
}
