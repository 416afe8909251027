package unnamed;

/** Receives media source events for a window and period (media3 MediaSourceEventListener). */
public interface MediaEventListener {
    void onError(int windowIndex, PeriodId periodId, Exception error);

    void onMediaData(int windowIndex, PeriodId periodId, LoadData data);
}
