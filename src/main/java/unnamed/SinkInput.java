package unnamed;

// What the player asks an audio output provider about: the input format and the session values copied into
// the output format.
public final class SinkInput {
    public final TrackFormat format;
    // Tunneling or offload asked for: never carried over IEC 61937.
    public boolean effectConfigured;
    public int width;
    public int height;
    public int bitrate;

    public SinkInput(TrackFormat format) {
        this.format = format;
    }
}
