/*
 * An immutable set of commands compared by content: two instances are equal when their sets hold
 * the same commands, in any order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The session commands a controller may send (media3 SessionCommands). */
public final class SessionCommands {
    public static final SessionCommands EMPTY = new SessionCommands(Collections.emptySet());
    public final Set<Command> commands;

    public SessionCommands(Set<Command> commands) {
        // Copying into an insertion-ordered set collapses duplicates and keeps later changes to
        // the caller's set from showing here.
        this.commands = Collections.unmodifiableSet(new LinkedHashSet<>(commands));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SessionCommands && commands.equals(((SessionCommands) other).commands);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so equal instances hash alike.
        return commands.hashCode();
    }
}
