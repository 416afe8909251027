/*
 * Immutable speed and pitch pair; DEFAULT is normal speed at normal pitch.
 */
package unnamed;

/** The playback speed and pitch (media3 PlaybackParameters), and their bundle keys. */
public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    public static final String KEY_SPEED = "0";
    public static final String KEY_PITCH = "1";
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Written as !(speed > 0) so that NaN is rejected too; pitch is not checked.
        if (!(speed > 0.0f)) throw new IllegalArgumentException();
        this.speed = speed;
        this.pitch = pitch;
    }
}
