/*
 * Checks ByteStringSlice, a run of a given length starting at an offset into a byte array, for
 * reads inside the run and for the bounds messages it produces.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class ByteStringSliceTest {
    private static final byte[] ABCDEF = "abcdef".getBytes(StandardCharsets.US_ASCII);

    @Test
    public void readsInsideTheSlice() {
        // Offset 2 and length 3 over abcdef select cde, so index 0 is c and index 2 is e, and
        // copying two bytes yields cd.
        ByteStringSlice slice = new ByteStringSlice(2, 3, ABCDEF);
        assertEquals('c', slice.byteAt(0));
        assertEquals('e', slice.internalByteAt(2));
        assertEquals(3, slice.size());
        byte[] target = new byte[2];
        slice.copyBytesTo(2, target);
        assertEquals("cd", new String(target, StandardCharsets.US_ASCII));
    }

    @Test
    public void indexesOutsideTheSliceAreRefused() {
        ByteStringSlice slice = new ByteStringSlice(2, 3, ABCDEF);
        assertEquals("Index < 0: -1", message(() -> slice.byteAt(-1)));
        // An index equal to the length is refused, and a slice ending at 4 + 3 = 7 does not fit in
        // six bytes.
        assertEquals("Index > length: 3, 3", message(() -> slice.byteAt(3)));
        assertEquals("End index: 7 >= 6", message(() -> new ByteStringSlice(4, 3, ABCDEF)));
    }

    private static String message(Runnable r) {
        try {
            r.run();
        } catch (IndexOutOfBoundsException e) {
            return e.getMessage();
        }
        throw new AssertionError("no exception");
    }
}
