/*
 * Walks chunks in order, pairing each chunk's offset from the offset box with a sample count from
 * the runs in the chunk map box. Call advance until it returns false. After each true result,
 * chunkOffset and samplesInChunk describe the current chunk.
 */
package unnamed;

public final class SampleOffsetIterator {
    public int samplesInChunk;
    public final int chunkCount;
    public final boolean useLongOffsets;
    public int nextChunkBoundary;
    public long chunkOffset;
    public final ByteBuffer2 chunkMapBox;
    public final ByteBuffer2 offsetBox;
    public int chunkIndex;
    public int remainingRuns;

    public SampleOffsetIterator(ByteBuffer2 chunkMapBox, ByteBuffer2 offsetBox, boolean useLongOffsets) throws ParserException {
        this.chunkMapBox = chunkMapBox;
        this.offsetBox = offsetBox;
        this.useLongOffsets = useLongOffsets;
        offsetBox.setPosition(12);
        this.chunkCount = offsetBox.readUnsignedIntToInt();
        chunkMapBox.setPosition(12);
        this.remainingRuns = chunkMapBox.readUnsignedIntToInt();
        ParserException.checkContainerInput("first_chunk must be 1", chunkMapBox.readInt() == 1);
        // Starting at -1 makes the first advance land on chunk 0.
        this.chunkIndex = -1;
    }

    public final boolean advance() {
        this.chunkIndex++;
        if (this.chunkIndex == this.chunkCount) {
            return false;
        }
        this.chunkOffset = this.useLongOffsets ? this.offsetBox.readUnsignedLongToLong() : this.offsetBox.readUnsignedInt();
        // nextChunkBoundary starts at 0, so chunk 0 reads the first run. Later boundaries are read
        // one-based, hence the minus one.
        if (this.chunkIndex == this.nextChunkBoundary) {
            this.samplesInChunk = this.chunkMapBox.readUnsignedIntToInt();
            this.chunkMapBox.skipBytes(4);
            this.remainingRuns--;
            // Example: runs (1,5) and (3,2) give chunk 0 count 5 and boundary 2, chunk 1 keeps 5,
            // and chunk 2 reads 2. With no runs left, -1 never matches an index, so the last count
            // holds.
            this.nextChunkBoundary = this.remainingRuns > 0 ? this.chunkMapBox.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
