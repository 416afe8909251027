package unnamed;

import android.os.Trace;

/** Marks WorkManager's operations in the system trace (WorkManager's Tracer). */
public final class WorkTracer {
    public final void beginSection(String label) {
        Trace.beginSection(label);
    }

    public final void endSection() {
        Trace.endSection();
    }
}
