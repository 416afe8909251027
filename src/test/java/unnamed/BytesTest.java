/*
 * Checks that Bytes.of keeps its own copy of the input, prints as hex, compares by content and
 * refuses null with a fixed message.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class BytesTest {
    @Test
    public void copiesAndPrintsAsHex() {
        byte[] data = {1, 2};
        Bytes bytes = Bytes.of(data);
        // Changing the source array after of has no effect on the stored bytes, as the hex output
        // shows.
        data[0] = 9;
        assertEquals("Bytes(0102)", bytes.toString());
        assertEquals(Bytes.of(new byte[]{1, 2}), bytes);
        assertNotEquals(Bytes.of(new byte[]{1, 3}), bytes);
        assertArrayEquals(new byte[]{1, 2}, bytes.copyBytes());
    }

    @Test
    public void nullIsRefused() {
        try {
            Bytes.of(null);
            throw new AssertionError();
        } catch (NullPointerException e) {
            assertEquals("data must be non-null", e.getMessage());
        }
    }
}
