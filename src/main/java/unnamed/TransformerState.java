package unnamed;

import android.os.Looper;

/** A transformer (media3 Transformer): its listeners, application looper, exporter and a pending export. */
public final class TransformerState {
    public final Looper looper;
    public final EventDispatcher listeners = new EventDispatcher();
    public ExportSession pendingExport;
    public ExportRunner exporter;

    public TransformerState(Looper looper) {
        this.looper = looper;
    }

    /** Events are sent on the calling thread, which must have a looper. */
    public final void checkAccess() {
        Checks.checkState(Looper.myLooper() != null);
    }

    /** Active while an export waits to be resumed. */
    public final boolean isActive() {
        return pendingExport != null;
    }

    public final void createExporter() {
        exporter = new ExportRunner();
    }
}
