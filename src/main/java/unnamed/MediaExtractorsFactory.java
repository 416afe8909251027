package unnamed;

/** Which container readers the player may use and how (media3 DefaultExtractorsFactory); seeking by constant bitrate when there is no index. */
public final class MediaExtractorsFactory {
    public boolean constantBitrateSeekingEnabled;
    public boolean constantBitrateSeekingAlwaysEnabled;
}
