package unnamed;

import java.util.Set;

/** The parts of a player state update that were left out and stay as they were (media3 BundlingExclusions). */
public final class UpdateFlags {
    public final Set<String> excludedKeys;

    public UpdateFlags(Set<String> excludedKeys) {
        this.excludedKeys = excludedKeys;
    }
}
