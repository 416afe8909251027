package unnamed;

/** The playback speed (media3 PlaybackParameters). */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public final float speed;

    public PlaybackParameters(float speed) {
        if (!(speed > 0.0f)) throw new IllegalArgumentException();
        this.speed = speed;
    }
}
