package unnamed;

/** Hears a prepared source's timelines (media3 MediaSource.MediaSourceCaller). */
public interface SourceCaller {
    void onSourceInfoRefreshed(PlayableSource source, PlaybackTimeline timeline);
}
