package unnamed;

/** A subtitle file Dart asks to side-load: where it is, its format (codec name or extension) and how to name it. */
public final class SubtitleSource {
    public final String url;
    public final String format;
    public final String language;
    public final String label;

    public SubtitleSource(String url, String format, String language, String label) {
        this.url = url;
        this.format = format;
        this.language = language;
        this.label = label;
    }
}
