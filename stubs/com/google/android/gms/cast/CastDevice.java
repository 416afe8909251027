// Stand-in for a Google Cast receiver device on the network (com.google.android.gms.cast.CastDevice): its
// id, name and model. start() puts one receiver on the stand-in network, as a TV switched on would;
// CastContext discovers the receivers started.
package com.google.android.gms.cast;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastDevice {
    public static final CopyOnWriteArrayList<CastDevice> NETWORK = new CopyOnWriteArrayList<>();
    private final String deviceId;
    private final String friendlyName;
    private final String modelName;
    /** A receiver that accepts no session (an app it cannot launch). */
    public boolean refusesSessions;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public static CastDevice start() {
        CastDevice device = new CastDevice("cast-loopback-1", "Loopback Cast receiver", "Chromecast stand-in");
        NETWORK.add(device);
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }
}
