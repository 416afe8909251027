package unnamed;

import android.util.SparseBooleanArray;

/** media3's Player.Commands: the commands a player offers, as a set of flags. */
public class CommandSet {
    public static final CommandSet EMPTY = new CommandSet(new SparseBooleanArray());
    public final SparseBooleanArray flags;

    public CommandSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CommandSet && flags.equals(((CommandSet) other).flags);
    }

    @Override
    public final int hashCode() {
        return flags.hashCode();
    }
}
