package unnamed;

/** The reader put in place of a ReplaceableParser, with the helper and settings shared by the factory. */
public final class WrappedParser implements StreamParser {
    public final ChannelsHelper helper;

    public WrappedParser(ChannelsHelper helper, ParserSettings settings) {
        this.helper = helper;
    }
}
