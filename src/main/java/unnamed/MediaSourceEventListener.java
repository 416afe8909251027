package unnamed;

/** Load-event listener under its obfuscated names: v and t are two of the load callbacks. */
public interface MediaSourceEventListener {
    void v(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void t(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);
}
