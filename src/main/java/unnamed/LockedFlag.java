package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Whether the device is online (Coil's network observer); readers update and read it under its lock. */
public final class LockedFlag {
    public final Context context;
    public boolean value = true;

    public LockedFlag(Context context) {
        this.context = context;
    }

    /** Reads the active network; without a connectivity service the device counts as online. */
    public synchronized void update() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            this.value = true;
            return;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        this.value = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
