package unnamed;

/** Loads emoji font metadata (emoji2 EmojiCompat.MetadataRepoLoader). */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
