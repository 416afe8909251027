/*
 * Checks two encoder singletons. LogRequestEncoder writes its event list under the field named
 * logRequest, passing the same list object. ClientMetricsSink fails with a ClassCastException when
 * handed a plain string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class EncodersTest {
    @Test
    public void logRequestWritesItsEvents() throws IOException {
        ArrayList<Object> events = new ArrayList<>(Arrays.asList("e1", "e2"));
        Object[] written = new Object[2];
        // Records the field name and value of the last write for the asserts below.
        ValueWriter writer = (key, value) -> {
            written[0] = key.name;
            written[1] = value;
            return null;
        };
        LogRequestEncoder.INSTANCE.encode(new LogRequestBody(events), writer);
        assertEquals("logRequest", written[0]);
        assertSame(events, written[1]);
    }

    @Test(expected = ClassCastException.class)
    public void clientMetricsAlwaysThrows() throws IOException {
        ClientMetricsSink.INSTANCE.encode("metrics", (ValueWriter) (key, value) -> null);
    }
}
