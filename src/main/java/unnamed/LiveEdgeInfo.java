package unnamed;

/** State of one custom-subtitle sync session: loading or applying its subtitles, text tracks disabled for it, sync task started. */
public final class LiveEdgeInfo {
    public volatile boolean loading;
    public volatile boolean applying;
    public volatile boolean textDisabled;
    public volatile boolean syncStarted;
}
