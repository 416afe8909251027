/*
 * Same fields and checks as PlaybackParameters; the constructor only forwards.
 */
package unnamed;

/** Alias of PlaybackParameters. */
public final class PlaybackRate extends PlaybackParameters {
    public PlaybackRate(float speed, float pitch) {
        super(speed, pitch);
    }
}
