package unnamed;

import android.util.SparseBooleanArray;

/** Alias of CommandSet (media3 Player.Commands). */
public final class PlayerCommands extends CommandSet {
    public PlayerCommands(SparseBooleanArray flags) {
        super(flags);
    }
}
