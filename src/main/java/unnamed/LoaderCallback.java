package unnamed;

/** Told the outcome of an emoji font metadata load (emoji2 MetadataRepoLoaderCallback). */
public interface LoaderCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
