package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class EventStoreConfigTest {
    @Test
    public void presetsCarryTheirSizes() {
        AeadKey gcm = EventStoreConfig.aes128Cipher;
        assertEquals(16, gcm.keySize);
        assertEquals(12, gcm.ivSize);
        assertEquals(16, gcm.tagSize);
        assertSame(Parameters.AEAD_VARIANT, gcm.variant);
        assertEquals(32, EventStoreConfig.aes256Cipher.keySize);
        assertEquals(16, EventStoreConfig.streamCipher128.ivSize);
        assertEquals(32, EventStoreConfig.streamCipher256.keySize);
        PrfKey ctr = EventStoreConfig.ivSpec32;
        assertEquals(32, ctr.cipherKeySize);
        assertEquals(32, ctr.macKeySize);
        assertEquals(32, ctr.tagSize);
        assertEquals(16, ctr.ivSize);
        assertEquals("SHA256", ctr.hash.toString());
        assertEquals(16, EventStoreConfig.ivSpec16.tagSize);
        assertEquals("TINK", EventStoreConfig.nonceGenerator12.variant.toString());
        assertEquals("NO_PREFIX", EventStoreConfig.nonceGenerator12Alt.variant.toString());
        assertSame(EventStoreConfig.nonceGenerator8, EventStoreConfig.defaultNonceGenerator);
        assertEquals(8, EventStoreConfig.defaultNonceGenerator.saltSize);
    }
}
