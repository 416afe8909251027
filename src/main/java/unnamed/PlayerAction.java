package unnamed;

/** A command run on the session's player. */
public interface PlayerAction {
    void perform(SessionPlayer player);
}
