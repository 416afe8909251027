package unnamed;

/**
 * The container readers with Dolby Vision profile 7 converted to profile 8 while reading: the readers, the
 * compatibility mode in force (read at each load), the NAL converter, where conversion reports go, and flags.
 */
public final class DoviExtractorsFactory {
    public final PlayerExtractorsFactory extractorsFactory;
    public final Provider compatMode;
    public final Function3Reference converter;
    public final Mapper reportSink;
    public final int flags;

    public DoviExtractorsFactory(PlayerExtractorsFactory extractorsFactory, Provider compatMode, Function3Reference converter, Mapper reportSink, int flags) {
        this.extractorsFactory = extractorsFactory;
        this.compatMode = compatMode;
        this.converter = converter;
        this.reportSink = reportSink;
        this.flags = flags;
    }
}
