package unnamed;

/** The player's subtitle parser factory; ASS/SSA cues are drawn with the ASS renderer's fonts. */
public final class FontProvider extends CueParserFactoryWrapper {
    public final AssRenderer assRenderer;

    public FontProvider(AssRenderer assRenderer) {
        super(new CueFormatSupport(8));
        this.assRenderer = assRenderer;
    }
}
