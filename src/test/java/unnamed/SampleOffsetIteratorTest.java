/*
 * Feeds SampleOffsetIterator hand-built sample-to-chunk and chunk-offset boxes and checks each
 * chunk offset and sample count that advance() yields, for 32-bit and 64-bit offsets, plus the
 * rejection of a table that does not start at chunk 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import org.junit.Test;

public class SampleOffsetIteratorTest {
    /** A full box header (12 bytes) followed by the int values. */
    static ByteBuffer2 box(int... values) {
        // allocate zero-fills and writes big-endian, so the 12 header bytes stay 0 and each value
        // takes 4 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(12 + 4 * values.length);
        buffer.position(12);
        for (int value : values) {
            buffer.putInt(value);
        }
        // The whole backing array is wrapped, header included, so the iterator must step over the
        // header itself.
        return new ByteBuffer2(buffer.array());
    }

    @Test
    public void walksChunkOffsetsWithSamplesPerChunk() throws Exception {
        // stsc: chunks 1-2 hold 3 samples, from chunk 3 on 2 samples; stco: four chunks.
        ByteBuffer2 stsc = box(2, 1, 3, 1, 3, 2, 1);
        // Entry count 4, then one 32-bit offset per chunk.
        ByteBuffer2 stco = box(4, 100, 200, 300, 400);
        SampleOffsetIterator chunks = new SampleOffsetIterator(stsc, stco, false);
        StringBuilder seen = new StringBuilder();
        // advance() turns false after the fourth chunk; chunks 1 and 2 take the first entry's 3
        // samples, and chunks 3 and 4 the second entry's 2.
        while (chunks.advance()) {
            seen.append(chunks.chunkOffset).append(':').append(chunks.samplesInChunk).append(' ');
        }
        assertEquals("100:3 200:3 300:2 400:2 ", seen.toString());

        // co64: 64-bit offsets.
        SampleOffsetIterator longChunks = new SampleOffsetIterator(box(1, 1, 5, 1), box(1, 1, 0), true);
        // The offset box holds count 1, then the ints 1 and 0, which read as one big-endian long
        // give 1 * 2^32 + 0.
        assertTrue(longChunks.advance());
        assertEquals(1L << 32, longChunks.chunkOffset);
        assertEquals(5, longChunks.samplesInChunk);
    }

    @Test
    public void firstChunkMustBeOne() {
        // The only sample-to-chunk entry names chunk 2 as its first chunk, so construction fails.
        ParserException e = assertThrows(ParserException.class, () -> new SampleOffsetIterator(box(1, 2, 3, 1), box(1, 100), false));
        assertEquals("first_chunk must be 1", e.getMessage());
    }
}
