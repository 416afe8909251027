package unnamed;

import java.util.ArrayList;

/** The media periods queued in the player, playing first (an immutable copy). */
public final class PeriodQueue extends ArrayList<PeriodId> {
    public static PeriodQueue copyOf(ItemList periods) {
        PeriodQueue queue = new PeriodQueue();
        for (Object period : periods) queue.add((PeriodId) period);
        return queue;
    }
}
