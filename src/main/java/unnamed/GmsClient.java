package unnamed;

/** A connected Play services client (GMS GmsClient). */
public class GmsClient {
    public BinderProxy service;

    /** The service's binder proxy; fails when the client is not connected. */
    public Object getService() {
        if (this.service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return this.service;
    }
}
