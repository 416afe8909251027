package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** androidx.media's MediaSessionManager implementation: the app context and its content resolver. */
public final class ContextPair {
    public final int kind;
    public Object context;
    public Object resolver;

    public ContextPair(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Whether the controller holds the permission; without a pid only its package can be asked. */
    public final boolean hasPermission(ControllerIdentity controller, String permission) {
        Context context = (Context) this.context;
        if (controller.pid < 0) {
            return context.getPackageManager().checkPermission(permission, controller.packageName) == PackageManager.PERMISSION_GRANTED;
        }
        return context.checkPermission(permission, controller.pid, controller.uid) == PackageManager.PERMISSION_GRANTED;
    }
}
