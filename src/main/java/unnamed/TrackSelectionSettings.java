package unnamed;

import android.os.Bundle;
import java.util.ArrayList;

/** Track selection parameters a controller sets (media3 TrackSelectionParameters): here, the overrides. */
public final class TrackSelectionSettings {
    public final OverrideMap overrides;

    public TrackSelectionSettings(OverrideMap overrides) {
        this.overrides = overrides;
    }

    public final TrackSelectionSettingsBuilder buildUpon() {
        return new TrackSelectionSettingsBuilder(this);
    }

    /** The overrides as a list of {groupId, trackIndices} bundles under "overrides". */
    public final Bundle toBundle() {
        ArrayList<Bundle> list = new ArrayList<>();
        for (TrackOverride override : overrides.map.values()) {
            Bundle entry = new Bundle();
            entry.putString("groupId", override.group.id);
            entry.putIntegerArrayList("trackIndices", new ArrayList<>(override.trackIndices));
            list.add(entry);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("overrides", list);
        return bundle;
    }
}
