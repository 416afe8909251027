package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DrmSessionReferenceTest {
    @Test
    public void keepsResultAndIdAndRefusesNull() {
        DrmSession2 result = new DrmSession2(7);
        DrmSessionReference ref = new DrmSessionReference(result, 3);
        assertSame(result, ref.drmSession);
        assertEquals(3, ref.trackIndex);
        try {
            new DrmSessionReference(null, 3);
            throw new AssertionError();
        } catch (NullPointerException expected) {
        }
    }
}
