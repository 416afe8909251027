package unnamed;

/** media3's MediaSession.ControllerInfo: a controller of the media session. */
public final class SessionControllerInfo {
    public final ControllerIdentity identity;

    public SessionControllerInfo(ControllerIdentity identity) {
        this.identity = identity;
    }
}
