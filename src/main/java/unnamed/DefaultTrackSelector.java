package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the tracks the player plays from its parameters (media3 DefaultTrackSelector): per track type at most one
 * group, an override first, else the first supported track in a preferred language, else the first supported one;
 * a text track only when it is a default or forced track or matches the preferred text language.
 */
public final class DefaultTrackSelector {
    public final Context context;
    public TrackParameters parameters = TrackParameters.DEFAULT;
    public RendererMapping currentMapping;
    // Told when the parameters change, so the player selects again.
    public Runnable invalidationListener;

    public DefaultTrackSelector(Context context) {
        this.context = context;
    }

    public final TrackParameters getParameters() {
        return parameters;
    }

    public final void setParameters(TrackParameters parameters) {
        this.parameters = parameters;
        Runnable listener = invalidationListener;
        if (listener != null) listener.run();
    }

    /** The groups with their selection; renderer i of rendererTypes takes the groups of its type. */
    public final TrackSnapshot selectTracks(List<TrackGroupInfo> groups, List<boolean[]> supported, int[] rendererTypes) {
        TrackParameters p = parameters;
        List<TrackGroupState> states = new ArrayList<>();
        boolean[] typeTaken = new boolean[8];
        for (TrackGroupInfo group : groups) {
            if (group.type >= 0 && group.type < 8 && p.overrides.containsKey(group)) typeTaken[group.type] = true;
        }
        for (int g = 0; g < groups.size(); g++) {
            TrackGroupInfo group = groups.get(g);
            boolean[] support = supported.get(g);
            boolean[] selected = new boolean[group.length];
            int type = group.type;
            TrackOverride override = (TrackOverride) p.overrides.get(group);
            if (type >= 0 && type < 8 && !p.disabledTrackTypes.contains(type)) {
                if (override != null) {
                    for (Object index : override.trackIndices) selected[(Integer) index] = true;
                } else if (!typeTaken[type]) {
                    int choice = choose(group, support, type == 1 ? p.preferredAudioLanguages : p.preferredTextLanguages, type == 3);
                    if (choice >= 0) {
                        selected[choice] = true;
                        typeTaken[type] = true;
                    }
                }
            }
            states.add(new TrackGroupState(group, support, selected));
        }
        TrackGroupArray[] byRenderer = new TrackGroupArray[rendererTypes.length];
        for (int r = 0; r < rendererTypes.length; r++) {
            List<TrackGroupInfo> mine = new ArrayList<>();
            for (TrackGroupInfo group : groups) {
                if (group.type == rendererTypes[r]) mine.add(group);
            }
            byRenderer[r] = new TrackGroupArray(mine.toArray(new TrackGroupInfo[0]));
        }
        currentMapping = new RendererMapping(rendererTypes, byRenderer);
        return new TrackSnapshot(states);
    }

    private static int choose(TrackGroupInfo group, boolean[] support, String[] languages, boolean text) {
        int first = -1;
        for (int i = 0; i < group.length; i++) {
            if (!support[i]) continue;
            TrackFormat format = group.formats[i];
            for (String language : languages) {
                if (language != null && language.equalsIgnoreCase(format.language)) return i;
            }
            // selectionFlags bit 1 is default, bit 2 forced.
            if (first < 0 && (!text || (format.selectionFlags & 3) != 0)) first = i;
        }
        return first;
    }
}
