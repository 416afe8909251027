package unnamed;

import java.io.IOException;

/**
 * firebase-encoders ObjectEncoder: writes the fields of value into context (a ValueWriter).
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
