package unnamed;

import java.util.HashMap;
import java.util.Objects;

/** Follows the player's period queue for analytics (media3 MediaPeriodQueueTracker). */
public final class PeriodTracker {
    public PeriodQueue queue = new PeriodQueue();
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public final PeriodInfo period = new PeriodInfo();
    public final HashMap<PeriodId, Object> timelines = new HashMap<>();

    /** The queued period of the player's current period uid; with an empty queue, the playing one if it matches. */
    public static PeriodId findCurrentPeriod(PlayerState player, PeriodQueue queue, PeriodId playing, PeriodInfo period) {
        Object uid = player.currentPeriodUid;
        period.uid = uid;
        for (PeriodId id : queue) {
            if (Objects.equals(id.periodUid, uid)) return id;
        }
        if (queue.isEmpty() && playing != null && Objects.equals(playing.periodUid, uid)) return playing;
        return null;
    }

    /** The timeline each known period belongs to. */
    public final void updateTimelines(Object timeline) {
        timelines.clear();
        for (PeriodId id : new PeriodId[] {playingPeriod, readingPeriod, currentPeriod}) {
            if (id != null) timelines.put(id, timeline);
        }
    }
}
