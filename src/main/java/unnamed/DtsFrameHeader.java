package unnamed;

// The DTS core frame header fields the packer needs.
public final class DtsFrameHeader {
    public final int sampleCount;
    public final int frameSize;

    public DtsFrameHeader(int sampleCount, int frameSize) {
        this.sampleCount = sampleCount;
        this.frameSize = frameSize;
    }
}
