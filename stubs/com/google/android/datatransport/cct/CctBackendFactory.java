// Stand-in for Google's datatransport CCT backend factory (com.google.android.datatransport.cct.CctBackendFactory,
// transport-backend-cct, not on Maven Central): the class that the backend registry finds by name in the
// TransportBackendDiscovery meta-data and creates with its no-argument constructor. It creates no backend here.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
