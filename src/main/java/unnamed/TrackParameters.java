/*
 * Snapshot of the track selector's settings, taken from a TrackParametersBuilder; the override map
 * and disabled-type set are copied, the rest assigned as they stand.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What the track selector may choose (media3 DefaultTrackSelector.Parameters); immutable, changed through its builder. */
public final class TrackParameters {
    /**
     * Built from a fresh builder: no overrides or disabled types, empty language lists, adaptive
     * switching allowed, tunneling off, audioOffload null.
     */
    public static final TrackParameters DEFAULT = new TrackParameters(new TrackParametersBuilder());
    public final Map overrides;
    public final Set disabledTrackTypes;
    public final String[] preferredAudioLanguages;
    public final String[] preferredTextLanguages;
    public final TrackSelectionConfig audioOffload;
    public final boolean allowAdaptive;
    public final boolean tunneling;
    public final boolean exceedRendererCapabilities;

    public TrackParameters(TrackParametersBuilder builder) {
        // The map and set are copied, so later builder edits do not reach this instance; the
        // language arrays stay shared with the builder.
        this.overrides = new HashMap(builder.overrides);
        this.disabledTrackTypes = new HashSet(builder.disabledTrackTypes);
        this.preferredAudioLanguages = builder.preferredAudioLanguages;
        this.preferredTextLanguages = builder.preferredTextLanguages;
        this.audioOffload = builder.audioOffloadPreferences;
        this.allowAdaptive = builder.allowAdaptive;
        this.tunneling = builder.tunneling;
        this.exceedRendererCapabilities = builder.exceedRendererCapabilities;
    }
}
