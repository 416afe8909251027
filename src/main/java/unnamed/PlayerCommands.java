package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The player commands a controller may use (media3 Player.Commands), by command number. */
public final class PlayerCommands {
    public static final PlayerCommands EMPTY = new PlayerCommands(Collections.emptySet());
    public final Set<Integer> commands;

    public PlayerCommands(Set<Integer> commands) {
        this.commands = Collections.unmodifiableSet(new LinkedHashSet<>(commands));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PlayerCommands && commands.equals(((PlayerCommands) other).commands);
    }

    @Override
    public final int hashCode() {
        return commands.hashCode();
    }
}
