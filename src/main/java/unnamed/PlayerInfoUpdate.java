package unnamed;

import android.os.Bundle;

/** Player state a session sends its controllers (media3 PlayerInfo), as named values. */
public final class PlayerInfoUpdate {
    public final Bundle values;

    public PlayerInfoUpdate(Bundle values) {
        this.values = values;
    }

    /** This update, with the parts flags left out taken from previous. */
    public final PlayerInfoUpdate merge(PlayerInfoUpdate previous, UpdateFlags flags) {
        Bundle merged = new Bundle(values);
        if (previous != null) {
            for (String key : flags.excludedKeys) {
                merged.remove(key);
                if (previous.values.containsKey(key)) {
                    merged.putAll(subset(previous.values, key));
                }
            }
        }
        return new PlayerInfoUpdate(merged);
    }

    static Bundle subset(Bundle source, String key) {
        Bundle one = new Bundle(source);
        one.keySet().retainAll(java.util.Collections.singleton(key));
        return one;
    }
}
