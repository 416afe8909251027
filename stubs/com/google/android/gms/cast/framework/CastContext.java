// Stand-in for Google Cast's entry point (com.google.android.gms.cast.framework.CastContext): one per
// application, with the session manager, and the receivers found on the stand-in network
// (CastDevice.NETWORK). Without Google Play services getSharedInstance throws, as the SDK does.
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;

public final class CastContext {
    /** Whether the device has Google Play services; a device without them cannot cast. */
    public static boolean playServicesAvailable = true;
    private static CastContext instance;
    private final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (!playServicesAvailable) throw new IllegalStateException("Google Play services are not available on this device");
        if (instance == null) instance = new CastContext();
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The receivers that answer discovery now (what the media router's Cast route provider finds, with or without a CastContext). */
    public static List<CastDevice> getDiscoveredDevices() {
        return new ArrayList<>(CastDevice.NETWORK);
    }
}
