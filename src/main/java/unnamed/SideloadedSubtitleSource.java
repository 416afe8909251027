package unnamed;

/** One subtitle file read as a track of its own (media3 SingleSampleMediaSource): its item, how it is read, and its format. */
public final class SideloadedSubtitleSource extends MediaSourceBase {
    public final BootDataSourceFactory dataSourceFactory;
    public final SubtitleExtractorFactory extractorFactory;
    public final DrmManager drmManager;
    public final RetryPolicy retryPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final TrackFormat format;

    public SideloadedSubtitleSource(PlaybackItem item, BootDataSourceFactory dataSourceFactory, SubtitleExtractorFactory extractorFactory,
            DrmManager drmManager, RetryPolicy retryPolicy, int continueLoadingCheckIntervalBytes, TrackFormat format) {
        super(item);
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmManager = drmManager;
        this.retryPolicy = retryPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.format = format;
    }
}
