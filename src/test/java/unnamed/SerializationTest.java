/*
 * Exercises serialization pieces for auth tokens and double arrays. It covers the companion's
 * serializer and its descriptor, the constructor that takes a presence bit mask and fills in
 * defaults, and the array adapter's element-wise write, builder read and growth.
 * GrowableByteBuffer's growth rule is traced across three capacity requests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** kotlinx.serialization-style pieces. */
public class SerializationTest {

    @Test
    public void tokensCompanionGivesItsGeneratedSerializer() {
        Visitor serializer = AuthTokens.Companion.serializer();
        // The companion hands back the one shared serializer object, not a new one per call.
        assertSame(CompanionSerializer.INSTANCE, serializer);
        assertEquals("Tokens", serializer.getDescriptor().serialName);
        assertEquals(5, ((ParentNode) serializer).getChildren().length);
        Visitable decoder = new TestDecoder();
        // TestDecoder does not declare accept, so it comes from Visitable; it applies the lambda
        // to the decoder and returns the result.
        assertEquals("tokens", decoder.accept(d -> d.label()));
    }

    @Test
    public void decodedTokensFillDefaultsAndNeedAnAccessToken() {
        // The first argument is a mask of the fields present. Mask 1 sets only bit 0, accessToken,
        // so the rest take their defaults: empty strings and the two expiry values shown.
        AuthTokens tokens = new AuthTokens(1, "a", null, 0L, 0L, null);
        // The five-argument constructor takes the two expiry values first, in a different order
        // from the mask constructor.
        assertEquals(new AuthTokens(3600L, 2592000L, "a", "", ""), tokens);
        assertEquals("Tokens(accessToken=a, refreshToken=, expiresIn=3600, refreshExpiresIn=2592000, sessionId=)",
                tokens.toString());
        // Mask 31 sets bits 0 to 4, so all five given values are kept.
        AuthTokens full = new AuthTokens(31, "a", "r", 60L, 120L, "s");
        assertEquals(new AuthTokens(60L, 120L, "a", "r", "s"), full);
        // Mask 2 leaves bit 0 clear, so the required accessToken counts as missing even though a
        // refreshToken is passed.
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> new AuthTokens(2, null, "r", 0L, 0L, null));
        assertEquals("Field 'accessToken' is required for type with serial name 'Tokens', but it was missing",
                e.getMessage());
    }

    @Test
    public void doubleArraysAreWrittenAndReadElementwise() {
        DoubleArrayTypeAdapter adapter = DoubleArrayTypeAdapter.INSTANCE;
        assertEquals("kotlin.DoubleArray", adapter.getDescriptor().serialName);
        List<String> writes = new ArrayList<>();
        // The last argument is the element count; each index is written together with its value.
        adapter.writeContent((desc, i, v) -> writes.add(i + "=" + v), new double[] {1.5, 2.0}, 2);
        assertEquals(List.of("0=1.5", "1=2.0"), writes);

        DoubleArrayBuilder builder = (DoubleArrayBuilder) adapter.toBuilder(new double[] {1.5});
        // Even a one-element start gets room for 10 elements.
        assertEquals(10, builder.buffer.length);
        // The decoder is asked for index 4 and answers 4 * 0.5 = 2.0, which is appended after 1.5.
        adapter.readElement((desc, i) -> i * 0.5, 4, builder);
        // toByteArray trims the result to the two used slots.
        assertArrayEquals(new double[] {1.5, 2.0}, (double[]) builder.toByteArray(), 0.0);
        assertEquals(0, adapter.builderSize(adapter.empty()));

        GrowableByteBuffer bytes = new GrowableByteBuffer();
        bytes.buffer = new byte[] {1, 2, 3}; // what the inlined constructor does
        bytes.length = 3;
        // Growth takes the larger of the request and twice the current size: 3 becomes max(10, 6)
        // = 10, then max(25, 20) = 25, then max(30, 50) = 50.
        bytes.ensureCapacity(10);
        assertEquals(10, bytes.buffer.length);
        bytes.ensureCapacity(25);
        assertEquals(25, bytes.buffer.length);
        bytes.ensureCapacity(30);
        assertEquals(50, bytes.buffer.length);
        // Only the first length bytes come back, whatever the capacity.
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) bytes.toByteArray());
    }

    /** A decoder that only names itself. */
    private static final class TestDecoder implements Visitable {
        public Visitable withOptions(JsonOptions options) { return this; }
        /**
         * The only value the test reads; the other methods return zero, false, null or the decoder
         * itself.
         */
        public String label() { return "tokens"; }
        public int size() { return 0; }
        public Reader bind(JsonOptions options) { return null; }
        public long elapsedNanos() { return 0L; }
        public boolean isClosed() { return false; }
        public byte readByte() { return 0; }
        public short readShort() { return 0; }
        public char readChar() { return 0; }
        public boolean isEnabled() { return false; }
        public float readFloat() { return 0f; }
        public double asDouble() { return 0d; }
    }
}
