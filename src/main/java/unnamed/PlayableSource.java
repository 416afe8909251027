package unnamed;

/** A source of media periods and timelines (media3 MediaSource). */
public interface PlayableSource {
    boolean canUpdateItem(MediaEntry mediaEntry);

    PeriodHandle createPeriod(PeriodKey periodKey, Allocator allocator, long startPositionUs);

    PlaybackTimeline getInitialTimeline();

    MediaEntry getMediaItem();

    boolean isSingleWindow();

    void releasePeriod(PeriodHandle period);

    void updateMediaItem(MediaEntry mediaEntry);

    /** Starts the source; caller hears each timeline it publishes. */
    void prepareSource(SourceCaller caller, TransferObserver transferListener);
}
