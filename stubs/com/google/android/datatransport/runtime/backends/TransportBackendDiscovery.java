// Stand-in for Google's datatransport TransportBackendDiscovery
// (com.google.android.datatransport.runtime.backends, transport-runtime, not on Maven Central): a service that is
// never started; the manifest declares it only to carry the "backend:<factory class>" meta-data.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
