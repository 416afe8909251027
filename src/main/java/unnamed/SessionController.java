package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * The working part of a media controller (media3 MediaControllerImplBase): its connection, the
 * session commands it may send, and the custom commands sent and not yet answered.
 */
public final class SessionController {
    public boolean connected;
    public SessionCommands availableSessionCommands = SessionCommands.EMPTY;
    public final LinkedHashMap<Command, SettableResult> pendingCommands = new LinkedHashMap<>();
    public ControllerHost host;
    public SessionBinder sessionBinder;
    public boolean legacyController;
    public CommandSet availablePlayerCommands = CommandSet.EMPTY;
    /** The session commands plus the custom commands, what the controller may really send. */
    public SessionCommands effectiveCommands = SessionCommands.EMPTY;
    public SessionCommands customCommands = SessionCommands.EMPTY;
    /** The buttons the session asks for (customLayout, mediaButtons) and those now available. */
    public CommandList customLayout = CommandList.EMPTY;
    public CommandList mediaButtons = CommandList.EMPTY;
    public CommandList commandList = CommandList.EMPTY;
    public CommandList buttonList = CommandList.EMPTY;
    public Bundle extras = Bundle.EMPTY;
    public final EventDispatcher listeners = new EventDispatcher();
    public PlayerInfoUpdate playerInfo;

    public final boolean isConnected() {
        return connected;
    }

    /** The answer comes later from the session, through the returned future. */
    public final ListenableResult sendCustomCommand(Command command, Bundle args) {
        SettableResult future = new SettableResult();
        pendingCommands.put(command, future);
        return future;
    }

    public final boolean isLegacyController() {
        return legacyController;
    }

    /** Takes the player state the session sent; flags say which parts were left out of it. */
    public final void applyUpdate(PlayerInfoUpdate update, UpdateFlags flags) {
        playerInfo = update.merge(playerInfo, flags);
    }

    public final SessionCommands combineCommands(SessionCommands sessionCommands, SessionCommands custom) {
        LinkedHashSet<Command> all = new LinkedHashSet<>(sessionCommands.commands);
        all.addAll(custom.commands);
        return new SessionCommands(all);
    }

    /**
     * The buttons of customLayout, then of mediaButtons, whose command is available: an Integer
     * button is a player command, a Command button a session command.
     */
    public static CommandList buildCommandList(CommandList customLayout, CommandList mediaButtons, CommandSet playerCommands,
            SessionCommands sessionCommands, Bundle extras) {
        ArrayList buttons = new ArrayList();
        for (CommandList list : new CommandList[]{customLayout, mediaButtons}) {
            for (Object button : list.buttons) {
                boolean available = button instanceof Integer ? playerCommands.flags.get((Integer) button) : sessionCommands.commands.contains(button);
                if (available && !buttons.contains(button)) {
                    buttons.add(button);
                }
            }
        }
        return new CommandList(buttons);
    }

    /** The custom buttons among the available ones: those of session commands. */
    public static CommandList buildButtonList(CommandList commandList, CommandList mediaButtons, Bundle extras, CommandSet playerCommands,
            SessionCommands sessionCommands, boolean legacyController) {
        ArrayList buttons = new ArrayList();
        for (Object button : commandList.buttons) {
            if (button instanceof Command) {
                buttons.add(button);
            }
        }
        return new CommandList(buttons);
    }
}
