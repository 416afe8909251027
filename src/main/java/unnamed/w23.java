package unnamed;

/** Load-event listener under its obfuscated names: v and t are two of the load callbacks. */
public interface w23 {
    void v(int windowIndex, q23 mediaPeriodId, ol2 loadEventInfo, qx2 mediaLoadData);

    void t(int windowIndex, q23 mediaPeriodId, ol2 loadEventInfo, qx2 mediaLoadData);
}
