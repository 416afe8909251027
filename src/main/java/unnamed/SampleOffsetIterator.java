package unnamed;

public final class SampleOffsetIterator {
    public int samplesInChunk;
    public final int chunkCount;
    public final boolean useLongOffsets;
    public int nextChunkBoundary;
    public long sampleOffset;
    public final ByteBuffer2 chunkMapBox;
    public final ByteBuffer2 offsetBox;
    public int sampleIndex;
    public int remainingRuns;

    public SampleOffsetIterator(ByteBuffer2 chunkMapBox, ByteBuffer2 offsetBox, boolean z) throws ParserException {
        this.chunkMapBox = chunkMapBox;
        this.offsetBox = offsetBox;
        this.useLongOffsets = z;
        offsetBox.setPosition(12);
        this.chunkCount = offsetBox.readUnsignedIntToInt();
        chunkMapBox.setPosition(12);
        this.remainingRuns = chunkMapBox.readUnsignedIntToInt();
        ParserException.checkContainerInput("first_chunk must be 1", chunkMapBox.readInt() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.chunkCount) {
            return false;
        }
        boolean z = this.useLongOffsets;
        ByteBuffer2 offsets = this.offsetBox;
        this.sampleOffset = z ? offsets.readUnsignedLongToLong() : offsets.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkBoundary) {
            ByteBuffer2 chunkMap = this.chunkMapBox;
            this.samplesInChunk = chunkMap.readUnsignedIntToInt();
            chunkMap.skipBytes(4);
            int i2 = this.remainingRuns - 1;
            this.remainingRuns = i2;
            this.nextChunkBoundary = i2 > 0 ? chunkMap.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
