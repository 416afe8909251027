package unnamed;

public final class SampleOffsetIterator {
    public int samplesInChunk;
    public final int chunkCount;
    public final boolean useLongOffsets;
    public int nextChunkBoundary;
    public long sampleOffset;
    public final vm3 chunkMapBox;
    public final vm3 offsetBox;
    public int sampleIndex;
    public int remainingRuns;

    public SampleOffsetIterator(vm3 chunkMapBox, vm3 offsetBox, boolean z) throws ParserException {
        this.chunkMapBox = chunkMapBox;
        this.offsetBox = offsetBox;
        this.useLongOffsets = z;
        offsetBox.N(12);
        this.chunkCount = offsetBox.E();
        chunkMapBox.N(12);
        this.remainingRuns = chunkMapBox.E();
        ParserException.checkContainerInput("first_chunk must be 1", chunkMapBox.m() == 1);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        if (i == this.chunkCount) {
            return false;
        }
        boolean z = this.useLongOffsets;
        vm3 offsets = this.offsetBox;
        this.sampleOffset = z ? offsets.G() : offsets.C();
        if (this.sampleIndex == this.nextChunkBoundary) {
            vm3 chunkMap = this.chunkMapBox;
            this.samplesInChunk = chunkMap.E();
            chunkMap.O(4);
            int i2 = this.remainingRuns - 1;
            this.remainingRuns = i2;
            this.nextChunkBoundary = i2 > 0 ? chunkMap.E() - 1 : -1;
        }
        return true;
    }
}
