package unnamed;

import java.util.List;

/**
 * The container readers with the MPEG-TS settings: the closed-caption formats a transport stream may carry, how many
 * bytes are searched for timestamps (600 or 1800 TS packets of 188 bytes), and the TS mode.
 */
public final class FilteredExtractorsFactory {
    public final MediaExtractorsFactory extractorsFactory;
    public final List closedCaptionFormats;
    public final int timestampSearchBytes;
    public final int tsMode;

    public FilteredExtractorsFactory(MediaExtractorsFactory extractorsFactory, List closedCaptionFormats, int timestampSearchBytes, int tsMode) {
        this.extractorsFactory = extractorsFactory;
        this.closedCaptionFormats = closedCaptionFormats;
        this.timestampSearchBytes = timestampSearchBytes;
        this.tsMode = tsMode;
    }
}
