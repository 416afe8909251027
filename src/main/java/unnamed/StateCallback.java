package unnamed;

/** Callbacks with a reason code that BufferingMonitor takes and ignores. */
public interface StateCallback {
    void onReset(int reason);

    void onDetached(int reason);
}
