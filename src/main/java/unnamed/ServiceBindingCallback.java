package unnamed;

/** Google Play services' report of a connection attempt to a service. */
public interface ServiceBindingCallback {
    void bindRemoteService(DrmSession2 result);
}
