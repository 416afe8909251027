package unnamed;

/** The part of the media an item plays (media3 MediaItem.ClippingConfiguration); Long.MIN_VALUE end means to the end. */
public final class ClippingConfig {
    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingConfig(ClippingBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
    }
}
