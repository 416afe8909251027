package unnamed;

import org.landetec.androidtv.MainActivity;

/** Cast discovery on the UI thread: kind 2 starts an active scan for the Cast routes, kind 1 stops it. */
public final class DiscoveryRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public DiscoveryRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            CastRouteRegistry.activeScan = true;
            CastRouteRegistry.scan(activity);
        } else {
            CastRouteRegistry.activeScan = false;
        }
    }
}
