package unnamed;

/** An event of a playback: its name and value. */
public final class PlaybackEvent {
    public final String name;
    public final Object value;

    public PlaybackEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
