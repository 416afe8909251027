package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

/** Reads one program's PMT (media3 TsExtractor.PmtReader); the PAT reader creates one per program PID. */
public final class k45 {
    public e75 u;
    public ty r;
    public SparseArray s;
    public SparseIntArray t;
    /** The PID the PMT arrives on. */
    public int q;
}
