/*
 * Checks the reader for zip extra timestamp fields, which fills ValueRef holders from
 * little-endian input and returns Unit.INSTANCE on success.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

/** okio-style pieces. */
public class OkioPartsTest {

    @Test
    public void zipExtraTimestampsFillTheirTimesAndCheckSizes() {
        ByteBuffer bytes = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        bytes.putLong(11L).putLong(22L).putLong(33L);
        ValueRef modified = new ValueRef();
        ValueRef accessed = new ValueRef();
        ValueRef created = new ValueRef();
        ExtraTimestampField ntfs = new ExtraTimestampField(modified, new ZipInput(bytes.array()), accessed, created);
        // Attribute tag 2 is skipped, so nothing is set. Tag 1 with size 24 then reads three longs
        // into the modified, accessed and created holders, in that order.
        assertSame(Unit.INSTANCE, ntfs.invoke(2, 8L));
        assertNull(modified.value);
        assertSame(Unit.INSTANCE, ntfs.invoke(1, 24L));
        assertEquals(11L, modified.value);
        assertEquals(22L, accessed.value);
        assertEquals(33L, created.value);
        // A second tag 1 on the same reader is refused as repeated, and a tag 1 whose size is not
        // 24 is refused as well.
        IOException e = assertThrows(IOException.class, () -> ntfs.invoke(1, 24L));
        assertEquals("bad zip: NTFS extra attribute tag 0x0001 repeated", e.getMessage());
        ExtraTimestampField fresh = new ExtraTimestampField(new ValueRef(), new ZipInput(new byte[24]),
                new ValueRef(), new ValueRef());
        e = assertThrows(IOException.class, () -> fresh.invoke(1, 16L));
        assertEquals("bad zip: NTFS extra attribute tag 0x0001 size != 24", e.getMessage());

        // The extended timestamp (0x5455): flags 5 name the modified and created times.
        byte[] data = {5, 1, 0, 0, 0, 3, 0, 0, 0};
        ValueRef unix = new ValueRef();
        ValueRef none = new ValueRef();
        ValueRef unixCreated = new ValueRef();
        // The extended-timestamp reader takes the input first. Flag 5 has bits 0 and 2 set, so a
        // 4-byte int for the modified time (1) follows, then one for the created time (3); the
        // middle holder stays null.
        ExtraTimestampField field = new ExtraTimestampField(new ZipInput(data), unix, none, unixCreated);
        assertSame(Unit.INSTANCE, field.invoke(0x5455, 9L));
        assertEquals(1, unix.value);
        assertNull(none.value);
        assertEquals(3, unixCreated.value);
        ExtraTimestampField shortField = new ExtraTimestampField(new ZipInput(data), new ValueRef(),
                new ValueRef(), new ValueRef());
        // Those flags need 1 + 4 + 4 = 9 bytes, so a size of 5 is too short.
        e = assertThrows(IOException.class, () -> shortField.invoke(0x5455, 5L));
        assertEquals("bad zip: extended timestamp extra too short", e.getMessage());
    }
}
