package unnamed;

import android.util.SparseArray;

/** The state of a transport-stream extractor (media3 TsExtractor) that its section readers share. */
public final class TsExtractorState {
    /** The mode: 2 is HLS, where the PAT reader stays registered. */
    public final int mode;
    /** The payload readers by PID. */
    public final SparseArray payloadReaders = new SparseArray();
    /** The PMTs announced by the PAT and not yet read. */
    public int remainingPmtCount;

    public TsExtractorState(int mode) {
        this.mode = mode;
    }
}
