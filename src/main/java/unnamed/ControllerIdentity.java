package unnamed;

/** androidx.media's RemoteUserInfo: the process of a media controller. */
public final class ControllerIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public ControllerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
