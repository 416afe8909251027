/*
 * Checks the answers generated message classes give from dynamicMethod, where an integer code
 * chooses what comes back. The first test walks one instance of each type in MESSAGES and compares
 * what codes 1 and 3 to 7 return with defaultInstanceMap and with each other. The second follows
 * the cached initialization byte of ProtoBaseMessage. The last two look at a bytes field that
 * starts empty and at builders seeded from a default instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class ProtoMessagesTest {
    /**
     * One instance of each type; only ProtoBaseMessage is exempt from the code 1 and code 7 checks
     * below.
     */
    private static final GeneratedMessageBase[] MESSAGES = {
        new ProtoMessage(), new ProtoMessage2(), new ProtoSettings(), new SettingsProto(),
        new TwoIntProtoMessage(), new ProtoMessageWithLists(), new ProtoBaseMessage()};

    @Test
    public void ordinalsAnswer() {
        for (GeneratedMessageBase m : MESSAGES) {
            // Code 6 yields the default instance. It must be the object registered in
            // defaultInstanceMap and the one that code 3's message info holds.
            GeneratedMessageBase def = (GeneratedMessageBase) m.dynamicMethod(6, null);
            assertSame(def.getClass(), m.getClass());
            assertSame(def, GeneratedMessageBase.defaultInstanceMap.get(m.getClass()));
            assertSame(def, ((RawMessageInfo) m.dynamicMethod(3, null)).defaultInstance);
            Object fresh = m.dynamicMethod(4, null);
            assertSame(m.getClass(), fresh.getClass());
            assertNotSame(def, fresh);
            MessageLiteBuilder builder = (MessageLiteBuilder) m.dynamicMethod(5, null);
            assertSame(def, builder.defaultInstance);
            assertSame(m.getClass(), builder.instance.getClass());
            // ProtoBaseMessage starts with cached byte 2 rather than 1, as the next test shows, so
            // it is skipped here.
            if (!(m instanceof ProtoBaseMessage)) {
                assertEquals((byte) 1, m.dynamicMethod(1, null));
                try {
                    // With a null argument code 7 must throw NullPointerException; reaching the
                    // next line means it returned normally.
                    m.dynamicMethod(7, null);
                    throw new AssertionError(m.getClass().getName());
                } catch (NullPointerException expected) {
                }
            }
        }
    }

    @Test
    public void requiredFieldsMessageMemoizesInitialized() {
        ProtoBaseMessage m = new ProtoBaseMessage();
        // The cached byte goes from 2 to 1 after code 2 with a non-null argument, then to 0 after
        // code 2 with null; code 2 itself returns null.
        assertEquals((byte) 2, m.dynamicMethod(1, null));
        assertNull(m.dynamicMethod(2, m));
        assertEquals((byte) 1, m.dynamicMethod(1, null));
        m.dynamicMethod(2, null);
        assertEquals((byte) 0, m.dynamicMethod(1, null));
    }

    @Test
    public void bytesFieldStartsEmpty() throws Exception {
        Field payload = ProtoMessage2.class.getDeclaredField("payload_");
        payload.setAccessible(true);
        // Reflection reads the private field directly, and assertSame proves that a new message
        // holds the shared EMPTY blob itself, not an equal one.
        assertSame(ByteBlob.EMPTY, payload.get(new ProtoMessage2()));
        assertEquals(0, ByteBlob.EMPTY.size());
    }

    @Test
    public void buildersStartFromTheirMessage() {
        GeneratedMessageBase def2 = (GeneratedMessageBase) new ProtoMessage2().dynamicMethod(6, null);
        // Both builder kinds keep the given default and hold a separate instance of the same
        // class.
        MessageBuilder builder = new MessageBuilder(def2);
        assertSame(def2, builder.defaultInstance);
        assertTrue(builder.instance instanceof ProtoMessage2);
        assertNotSame(def2, builder.instance);
        GeneratedMessageBase settings = (GeneratedMessageBase) new ProtoSettings().dynamicMethod(6, null);
        MessageWrapper wrapper = new MessageWrapper(settings);
        assertSame(settings, wrapper.defaultInstance);
        assertTrue(wrapper.instance instanceof ProtoSettings);
    }
}
