package unnamed;

/** Where playback was or is after a discontinuity (media3 Player.PositionInfo). */
public final class PositionSnapshot {
    public final int mediaItemIndex;
    public final long positionMs;

    public PositionSnapshot(int mediaItemIndex, long positionMs) {
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }
}
