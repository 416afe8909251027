package unnamed;

import android.net.NetworkRequest;

/** The platform network request a constraint may carry (WorkManager's NetworkRequestCompat); null leaves it to the network kind. */
public final class NetworkRequestSpec {
    public static final NetworkRequestSpec DEFAULT = new NetworkRequestSpec(null);
    public final NetworkRequest request;

    public NetworkRequestSpec(NetworkRequest request) {
        this.request = request;
    }
}
