package unnamed;

/** Alias of LoadData. */
public class qx2 extends LoadData {
    public qx2(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        super(dataType, trackType, mediaStartTimeMs, mediaEndTimeMs);
    }
}
