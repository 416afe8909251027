package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The tracks of one type, in the order they were created. */
public final class TrackEntryList {
    public final List<TrackEntry> entries;

    public TrackEntryList(ArrayList<TrackEntry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }
}
