package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The track items of a player session, the two active track ids and the selection. */
public final class TrackStore {
    public final ArrayList<Object> items = new ArrayList<>();
    public String primaryId;
    public String secondaryId;
    public SelectionParams selection;

    /** A copy of the items, so listeners are not affected by later updates. */
    public final List<Object> snapshot() {
        return new ArrayList<>(items);
    }
}
