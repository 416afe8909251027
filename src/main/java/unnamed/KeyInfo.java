package unnamed;

/** Who sent a media key (media3 MediaSessionManager.RemoteUserInfo). */
public final class KeyInfo {
    public final String packageName;
    public final int uid;

    public KeyInfo(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
