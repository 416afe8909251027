package unnamed;

/** Facts of one sample buffer handed to the muxer (media3 BufferInfo). */
public final class WriteListener {
    public final int size;

    public WriteListener(long presentationTimeUs, int size, int flags) {
        this.size = size;
    }
}
