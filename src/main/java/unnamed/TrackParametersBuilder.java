/*
 * Mutable builder for TrackParameters: start empty or from existing parameters, change overrides,
 * disabled track types and preferred languages through chained setters that return this, then pass
 * the builder to the TrackParameters constructor. Override keys are TrackGroupInfo objects;
 * clearOverridesOfType casts each key to read its group's type.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builder of TrackParameters. overrides holds the overrides by track group, audioOffloadPreferences the audio
 * offload preferences, allowAdaptive whether adaptive switching is allowed, tunneling tunnelling and
 * exceedRendererCapabilities whether tracks past the renderer's capabilities may be chosen.
 */
public final class TrackParametersBuilder {
    public final HashMap overrides;
    public final Set disabledTrackTypes;
    public String[] preferredAudioLanguages;
    public String[] preferredTextLanguages;
    public TrackSelectionConfig audioOffloadPreferences;
    public boolean allowAdaptive;
    public boolean tunneling;
    public boolean exceedRendererCapabilities;

    /**
     * Defaults: adaptive switching on, tunneling and exceeding renderer capabilities off, audio
     * offload null, and no preferred languages.
     */
    public TrackParametersBuilder() {
        this.overrides = new HashMap();
        this.disabledTrackTypes = new HashSet();
        this.preferredAudioLanguages = new String[0];
        this.preferredTextLanguages = new String[0];
        this.audioOffloadPreferences = null;
        this.allowAdaptive = true;
    }

    /**
     * Copies the parameters' map and set, so edits here leave the source untouched; the language
     * arrays are shared with it, not copied.
     */
    public TrackParametersBuilder(TrackParameters parameters) {
        this.overrides = new HashMap(parameters.overrides);
        this.disabledTrackTypes = new HashSet(parameters.disabledTrackTypes);
        this.preferredAudioLanguages = parameters.preferredAudioLanguages;
        this.preferredTextLanguages = parameters.preferredTextLanguages;
        this.audioOffloadPreferences = parameters.audioOffload;
        this.allowAdaptive = parameters.allowAdaptive;
        this.tunneling = parameters.tunneling;
        this.exceedRendererCapabilities = parameters.exceedRendererCapabilities;
    }

    public final TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        // Track types are stored boxed in the set, so adding a type twice or removing an absent
        // one changes nothing.
        if (disabled) disabledTrackTypes.add(trackType); else disabledTrackTypes.remove(trackType);
        return this;
    }

    public final TrackParametersBuilder clearOverridesOfType(int trackType) {
        // Removal goes through the iterator, because removing from the key set while looping over
        // it may throw ConcurrentModificationException. Example: with overrides for groups of
        // types 1 and 2, clearing type 1 leaves only the type 2 override.
        Iterator iterator = overrides.keySet().iterator();
        while (iterator.hasNext()) {
            if (((TrackGroupInfo) iterator.next()).type == trackType) iterator.remove();
        }
        return this;
    }

    public final TrackParametersBuilder clearOverrides() {
        overrides.clear();
        return this;
    }

    /**
     * The caller's array is kept by reference, not copied.
     */
    public final TrackParametersBuilder setPreferredAudioLanguages(String[] languages) {
        this.preferredAudioLanguages = languages;
        return this;
    }

    public final TrackParametersBuilder setPreferredTextLanguages(String[] languages) {
        this.preferredTextLanguages = languages;
        return this;
    }
}
