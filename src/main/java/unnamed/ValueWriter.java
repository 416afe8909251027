package unnamed;

import java.io.IOException;

/**
 * firebase-encoders ObjectEncoderContext: takes one named field of the object being encoded.
 */
public interface ValueWriter {
    ValueWriter write(FieldKey key, Object value) throws IOException;
}
