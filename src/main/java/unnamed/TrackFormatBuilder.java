package unnamed;

// Mutable fields of a TrackFormat (media3 Format.Builder).
public final class TrackFormatBuilder {
    public String sampleMimeType;
    // -1 when unset
    public int sampleRate = -1;
    public int channelCount = -1;
}
