package unnamed;

/** A call to a Play service through its connected client (GMS RemoteCall). */
public interface ce4 {
    void accept(Object client, Object taskSource);
}
