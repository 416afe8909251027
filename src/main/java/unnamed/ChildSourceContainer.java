package unnamed;

import android.os.Handler;
import java.util.ArrayList;

/**
 * A source made of child sources (media3 BaseMediaSource with CompositeMediaSource): it prepares
 * its children, hears their timelines, and publishes its own timeline to its callers.
 */
public abstract class ChildSourceContainer implements PlayableSource {
    public final ArrayList<SourceCaller> callers = new ArrayList<>();
    public TransferObserver transferListener;
    public Handler callbackHandler;
    public PlaybackTimeline timeline;

    /** Prepares this source on its first caller; later callers get the current timeline. */
    @Override
    public final void prepareSource(SourceCaller caller, TransferObserver transferListener) {
        callers.add(caller);
        if (callers.size() == 1) {
            prepareInternal(transferListener);
        } else if (timeline != null) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract void prepareInternal(TransferObserver transferListener);

    /** Prepares child under id; its timelines come back through onChildTimelineChanged. */
    public final void prepareChild(Object id, PlayableSource child) {
        child.prepareSource((source, childTimeline) -> onChildTimelineChanged(id, source, childTimeline), transferListener);
    }

    /** Publishes timeline to every caller. */
    public final void refreshTimeline(PlaybackTimeline timeline) {
        this.timeline = timeline;
        for (SourceCaller caller : callers) {
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public abstract void onChildTimelineChanged(Object id, PlayableSource source, PlaybackTimeline timeline);

    public abstract long mapChildMediaTime(long mediaTimeMs, Object id);

    public abstract int mapChildWindowIndex(int windowIndex, Object id);

    public abstract PeriodKey mapChildPeriodId(Object id, PeriodKey periodKey);
}
