package unnamed;

/** Hears of a media source's loads (media3 MediaSourceEventListener). */
public interface LoadEventListener {
    void onEvent(Object sourceInfo, LoadInfo info, LoadData data);
}
