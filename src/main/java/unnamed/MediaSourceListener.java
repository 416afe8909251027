package unnamed;

/** Media-source load data events (media3 MediaSourceEventListener). */
public interface MediaSourceListener {
    void onLoadData(int windowIndex, PeriodId periodId, LoadData loadData);
}
