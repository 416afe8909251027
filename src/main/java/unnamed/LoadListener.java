package unnamed;

/** Hears each DRM load, finished or failed. */
public interface LoadListener {
    void onLoad(LoadInfo loadInfo);
}
