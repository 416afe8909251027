package unnamed;

/** Playback speed and pitch (media3 PlaybackParameters), and their bundle keys. */
public final class PlaybackRate {
    public static final String KEY_SPEED = "0";
    public static final String KEY_PITCH = "1";
    public final float speed;
    public final float pitch;

    public PlaybackRate(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
