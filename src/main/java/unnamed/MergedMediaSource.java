package unnamed;

/** Plays several sources side by side as one item, e.g. the video and its subtitle files (media3 MergingMediaSource). */
public final class MergedMediaSource extends MediaSourceBase {
    public final MediaSourceBase[] sources;

    public MergedMediaSource(MediaSourceBase... sources) {
        super(sources[0].mediaItem);
        this.sources = sources;
    }
}
