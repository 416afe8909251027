package unnamed;

import android.util.SparseBooleanArray;

/** media3's Player.Commands: the commands a player offers, as a set of flags. */
public final class CommandSet {
    public final SparseBooleanArray flags;

    public CommandSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
