package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Builder of TrackParameters. H holds the overrides by track group, w the audio offload preferences, D whether
 * adaptive switching is allowed, P tunnelling and R whether tracks past the renderer's capabilities may be chosen.
 */
public final class TrackParametersBuilder {
    public final HashMap H;
    public final Set disabledTrackTypes;
    public String[] preferredAudioLanguages;
    public String[] preferredTextLanguages;
    public TrackSelectionConfig w;
    public boolean D;
    public boolean P;
    public boolean R;

    public TrackParametersBuilder() {
        this.H = new HashMap();
        this.disabledTrackTypes = new HashSet();
        this.preferredAudioLanguages = new String[0];
        this.preferredTextLanguages = new String[0];
        this.w = null;
        this.D = true;
    }

    public TrackParametersBuilder(TrackParameters parameters) {
        this.H = new HashMap(parameters.overrides);
        this.disabledTrackTypes = new HashSet(parameters.disabledTrackTypes);
        this.preferredAudioLanguages = parameters.preferredAudioLanguages;
        this.preferredTextLanguages = parameters.preferredTextLanguages;
        this.w = parameters.audioOffload;
        this.D = parameters.allowAdaptive;
        this.P = parameters.tunneling;
        this.R = parameters.exceedRendererCapabilities;
    }

    public final TrackParametersBuilder setTrackTypeDisabled(int trackType, boolean disabled) {
        if (disabled) disabledTrackTypes.add(trackType); else disabledTrackTypes.remove(trackType);
        return this;
    }

    public final TrackParametersBuilder clearOverridesOfType(int trackType) {
        Iterator iterator = H.keySet().iterator();
        while (iterator.hasNext()) {
            if (((TrackGroupInfo) iterator.next()).type == trackType) iterator.remove();
        }
        return this;
    }

    public final TrackParametersBuilder clearOverrides() {
        H.clear();
        return this;
    }

    public final TrackParametersBuilder setPreferredAudioLanguages(String[] languages) {
        this.preferredAudioLanguages = languages;
        return this;
    }

    public final TrackParametersBuilder setPreferredTextLanguages(String[] languages) {
        this.preferredTextLanguages = languages;
        return this;
    }
}
