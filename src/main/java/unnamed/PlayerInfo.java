package unnamed;

import java.util.Map;

/** What the session knows of its player: the current track groups by their unique id. */
public final class PlayerInfo {
    public final Map<String, TrackGroupInfo> groupsById;

    public PlayerInfo(Map<String, TrackGroupInfo> groupsById) {
        this.groupsById = groupsById;
    }
}
