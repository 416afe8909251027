package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;

/** Reads one program's PMT (media3 TsExtractor.PmtReader); the PAT reader creates one per program PID. */
public final class PmtReader {
    public TsExtractorState state;
    public ParsableBitArray bitArray;
    public SparseArray readers;
    public SparseIntArray pids;
    /** The PID the PMT arrives on. */
    public int pid;
}
