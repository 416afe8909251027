package unnamed;

/** Receives the volume requests of the session's remote volume provider (the player's device volume). */
public interface CallbackHandler {
    void setVolumeTo(int volume);

    void adjustVolume(int direction);
}
