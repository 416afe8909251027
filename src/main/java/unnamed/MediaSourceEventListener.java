package unnamed;

/** Load-event listener (media3 MediaSourceEventListener): v and t are two of the load callbacks. */
public interface MediaSourceEventListener {
    void v(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);

    void t(int windowIndex, PeriodId mediaPeriodId, LoadInfo loadEventInfo, LoadData mediaLoadData);
}
