/*
 * Wraps command buttons in a read-only view; two lists are equal when their buttons are equal in
 * order.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An ordered list of command buttons (media3 CommandButton list). */
public final class CommandList {
    /**
     * Shared empty instance; it equals any other list with no buttons.
     */
    public static final CommandList EMPTY = new CommandList(Collections.emptyList());
    public final List buttons;

    public CommandList(List buttons) {
        // A view only: changes to the caller's list still show through.
        this.buttons = Collections.unmodifiableList(buttons);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CommandList && buttons.equals(((CommandList) other).buttons);
    }

    @Override
    public final int hashCode() {
        return buttons.hashCode();
    }
}
