package unnamed;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.Collections;

/** The media routes known to the app: one per Cast receiver discovered, refreshed by scan; activeScan while discovery runs. */
public final class CastRouteRegistry {
    public static final String CAST_CATEGORY = "com.google.android.gms.cast.CATEGORY_CAST";
    public static volatile boolean activeScan;
    private static final ArrayList<CastRoute> known = new ArrayList<>();

    public static synchronized void scan(Context context) {
        known.clear();
        for (CastDevice device : CastContext.getDiscoveredDevices()) {
            known.add(new CastRoute(context, device, Collections.singletonList(CAST_CATEGORY), true));
        }
    }

    /** A copy of the routes, which callers may keep. */
    public static synchronized ArrayList<CastRoute> routes() {
        return new ArrayList<>(known);
    }
}
