package unnamed;

import java.io.IOException;

/** Small jobs of the secondary subtitle overlay: 23 closes a data source, 24 re-renders at the clock's position. */
public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 23:
                try {
                    ((DataSource) target).close();
                } catch (IOException ignored) {
                    // The overlay is going away; nothing waits for this source any more.
                }
                break;
            default:
                SecondarySubtitleOverlay overlay = (SecondarySubtitleOverlay) target;
                overlay.scheduleUpdate(((Number) overlay.clock.get()).longValue());
                break;
        }
    }
}
