package unnamed;

/**
 * Immutable description of one media track (media3 Format): MIME types, codec string, audio and
 * video properties. Unset numbers are -1 (NO_VALUE), as in media3.
 */
public final class TrackFormat {
    public static final int NO_VALUE = -1;
    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final float frameRate;
    public final int rotationDegrees;
    public final int channelCount;
    public final int sampleRate;
    public final int accessibilityChannel;
    // How a new cue of a text track treats the ones on screen: 1 merges, 2 replaces (media3 Format).
    public final int cueReplacementBehavior;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.frameRate = builder.frameRate;
        // An unset rotation means upright.
        this.rotationDegrees = builder.rotationDegrees == NO_VALUE ? 0 : builder.rotationDegrees;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.cueReplacementBehavior = builder.cueReplacementBehavior;
    }

    /** A builder holding this format's values, for a changed copy. */
    public final TrackFormatBuilder buildUpon() {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.id = id;
        builder.label = label;
        builder.language = language;
        builder.selectionFlags = selectionFlags;
        builder.roleFlags = roleFlags;
        builder.codecs = codecs;
        builder.containerMimeType = containerMimeType;
        builder.sampleMimeType = sampleMimeType;
        builder.maxInputSize = maxInputSize;
        builder.frameRate = frameRate;
        builder.rotationDegrees = rotationDegrees;
        builder.channelCount = channelCount;
        builder.sampleRate = sampleRate;
        builder.accessibilityChannel = accessibilityChannel;
        builder.cueReplacementBehavior = cueReplacementBehavior;
        return builder;
    }
}
