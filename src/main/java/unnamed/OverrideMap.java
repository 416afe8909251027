package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Track overrides by the group they apply to, in the order they were added. */
public final class OverrideMap {
    public final Map<TrackGroupInfo, TrackOverride> map;

    public OverrideMap(Map<TrackGroupInfo, TrackOverride> map) {
        this.map = new LinkedHashMap<>(map);
    }

    public final boolean isEmpty() {
        return map.isEmpty();
    }

    public final OverrideValues overrideValues() {
        return new OverrideValues(map.values());
    }

    /** The overrides themselves. */
    public static final class OverrideValues {
        final Iterable<TrackOverride> values;

        OverrideValues(Iterable<TrackOverride> values) {
            this.values = values;
        }

        public final Iterator<TrackOverride> iterate() {
            return values.iterator();
        }
    }
}
