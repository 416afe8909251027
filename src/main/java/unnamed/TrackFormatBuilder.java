package unnamed;

/** Mutable values for a new TrackFormat (media3 Format.Builder); set the fields, then construct. */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public float frameRate = -1.0f;
    public int rotationDegrees = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int accessibilityChannel = -1;
    public int cueReplacementBehavior = 1;
}
