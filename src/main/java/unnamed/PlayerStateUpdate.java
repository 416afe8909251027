package unnamed;

/** A change the session reported, applied to a controller. */
public interface PlayerStateUpdate {
    void updatePlayerState(SessionController controller);
}
