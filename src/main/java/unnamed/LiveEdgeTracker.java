package unnamed;

import java.util.List;

/** Where the custom subtitle sync of a live stream stands: the position its subtitles are timed to and their sources. */
public final class LiveEdgeTracker {
    public volatile long syncedPositionMs = -9223372036854775807L;
    public volatile List sources;
}
