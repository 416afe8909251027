package unnamed;

/** A session task run for the controller that sent it (media3 MediaSessionLegacyStub's ControllerTask). */
public interface BundleHandler {
    void handleBundle(SessionControllerInfo controller);
}
