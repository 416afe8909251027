package unnamed;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;

import java.util.List;

/** A media route to a Cast receiver: id, name, description, the categories it offers, and whether it can be chosen. */
public final class CastRoute {
    public final String id;
    public final String name;
    public final String description;
    public final List<String> categories;
    public final boolean enabled;
    public final CastDevice device;
    private final Context context;

    public CastRoute(Context context, CastDevice device, List<String> categories, boolean enabled) {
        this.context = context;
        this.device = device;
        this.id = device.getDeviceId();
        this.name = device.getFriendlyName();
        this.description = device.getModelName();
        this.categories = categories;
        this.enabled = enabled;
    }

    /** true selects the route: the Cast SDK then starts a session with its receiver. */
    public final void setConnecting(boolean connecting) {
        if (connecting) CastContext.getSharedInstance(context).getSessionManager().startSession(device);
    }
}
