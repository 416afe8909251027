package unnamed;

import java.util.List;

/** The windows of the player's playlist (media3 Timeline). */
public final class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(EmptyList.INSTANCE);
    public final List windows;

    public MediaTimeline(List windows) {
        this.windows = windows;
    }

    public final boolean isEmpty() {
        return windows.isEmpty();
    }

    public final int getWindowCount() {
        return windows.size();
    }

    /** Copies window index into window and returns it; defaultPositionProjectionUs is not used here. */
    public final TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        TimelineWindow source = (TimelineWindow) windows.get(index);
        window.isSeekable = source.isSeekable;
        window.isDynamic = source.isDynamic;
        window.liveTargetOffsetMs = source.liveTargetOffsetMs;
        window.defaultPositionUs = source.defaultPositionUs;
        window.durationUs = source.durationUs;
        window.mediaItem = source.mediaItem;
        return window;
    }
}
