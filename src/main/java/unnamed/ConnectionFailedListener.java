package unnamed;

/** Google Play services' OnConnectionFailedListener. */
public interface ConnectionFailedListener {
    void onConnectionFailed(DrmSession2 result);
}
