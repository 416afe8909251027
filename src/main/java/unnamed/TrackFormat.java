package unnamed;

// Media format of a track (media3 Format): the fields read here.
public final class TrackFormat {
    public String sampleMimeType;
    // -1 when unset
    public int sampleRate = -1;
    public int channelCount = -1;
}
