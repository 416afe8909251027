package unnamed;

import android.util.SparseArray;

/** The state of a transport-stream extractor (media3 TsExtractor) that its section readers share. */
public final class e75 {
    /** The mode: 2 is HLS, where the PAT reader stays registered. */
    public final int a;
    /** The payload readers by PID. */
    public final SparseArray i = new SparseArray();
    /** The PMTs announced by the PAT and not yet read. */
    public int o;

    public e75(int mode) {
        this.a = mode;
    }
}
