/*
 * Copies a settings object's overrides into an insertion-ordered map, edits that copy, and builds
 * new TrackSelectionSettings from it, leaving the source settings unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Builds TrackSelectionSettings; one override per track group. */
public final class TrackSelectionSettingsBuilder {
    final LinkedHashMap<TrackGroupInfo, TrackOverride> overrides;

    public TrackSelectionSettingsBuilder(TrackSelectionSettings settings) {
        this.overrides = new LinkedHashMap<>(settings.overrides.map);
    }

    public final TrackSelectionSettingsBuilder clearOverrides() {
        overrides.clear();
        return this;
    }

    /**
     * Keyed by group, so a second override for the same group replaces the first and keeps its
     * place in the order.
     */
    public final TrackSelectionSettingsBuilder addOverride(TrackOverride override) {
        overrides.put(override.group, override);
        return this;
    }

    public final TrackSelectionSettings build() {
        return new TrackSelectionSettings(new OverrideMap(overrides));
    }
}
