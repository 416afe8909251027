package unnamed;

/** An emoji configuration and the loader of its metadata (emoji2 FontRequestEmojiCompatConfig). */
public final class FontConfig {
    public final Object loader;

    public FontConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
