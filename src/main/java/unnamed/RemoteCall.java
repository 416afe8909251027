package unnamed;

/** A call to a Play service through its connected client (GMS RemoteCall). */
public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
