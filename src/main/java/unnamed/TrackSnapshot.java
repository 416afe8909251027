package unnamed;

import java.util.List;

/** The track groups of the current item (media3 Tracks). */
public final class TrackSnapshot {
    public static final TrackSnapshot EMPTY = new TrackSnapshot(EmptyList.INSTANCE);
    public final ImmutableList groups;

    public TrackSnapshot(List groups) {
        Object[] items = groups.toArray();
        this.groups = ImmutableList.asImmutableList(items.length, items);
    }

    /** True when a group of the type exists and at least one of its tracks is supported. */
    public final boolean isTypeSupported(int type) {
        for (Object element : groups) {
            TrackGroupState state = (TrackGroupState) element;
            if (state.group.type != type) continue;
            for (int i = 0; i < state.length; i++) {
                if (state.supported[i]) return true;
            }
        }
        return false;
    }
}
