package unnamed;

/** Set by TsSyncDetector when the stream carries a Blu-ray (HDMV/HDPR) registration. */
public final class TsFlagSink {
    public boolean detected;
}
