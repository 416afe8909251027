package unnamed;

// Media format of a track (media3 Format): the fields read here.
public final class TrackFormat {
    public final String sampleMimeType;
    // -1 when unset
    public final int sampleRate;
    public final int channelCount;

    public TrackFormat(TrackFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
    }
}
