package unnamed;

// Base of the IEC 61937 packers: takes the compressed samples of one codec and hands each burst to `output`.
public abstract class FramePacker {
    public final AudioCodec codec;
    public final IecFramingConfig config;
    // The BurstWriter the bursts go to; set by the output that runs the packer.
    public Object output;

    public FramePacker(AudioCodec codec, IecFramingConfig config) {
        this.codec = codec;
        this.config = config;
    }

    public abstract void parseSyncFrames(int length, byte[] data) throws FramingException;
}
