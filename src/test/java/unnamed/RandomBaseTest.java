/*
 * Shows that RandomBase takes every draw from getRandom(), by overriding it with a seeded Random
 * and comparing it call by call with a twin that has the same seed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;

public class RandomBaseTest {
    @Test
    public void drawsComeFromGetRandom() {
        Random source = new Random(42);
        RandomBase random = new RandomBase() {
            @Override
            public Random getRandom() {
                return source;
            }
        };
        Random same = new Random(42);
        // Both sources are called in the same order; one extra draw on either side would put every
        // later comparison out of step.
        assertEquals(same.nextInt(), random.nextInt());
        assertEquals(same.nextInt(10), random.nextInt(10));
        assertEquals(same.nextLong(), random.nextLong());
        assertEquals(same.nextBoolean(), random.nextBoolean());
        assertEquals(same.nextDouble(), random.nextDouble(), 0.0);
        // nextBits(4) equals the top 4 bits of the next int, with 32 - 4 = 28 bits shifted off.
        assertEquals(same.nextInt() >>> 28, random.nextBits(4));
    }
}
