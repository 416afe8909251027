package unnamed;

/** Facts of one sample buffer handed to the muxer (media3 BufferInfo). */
public final class WriteListener {
    public final long presentationTimeUs;
    public final int size;
    public final int flags;

    public WriteListener(long presentationTimeUs, int size, int flags) {
        this.presentationTimeUs = presentationTimeUs;
        this.size = size;
        this.flags = flags;
    }
}
