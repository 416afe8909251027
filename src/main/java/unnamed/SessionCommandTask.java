package unnamed;

/** A session task that answers with a future (media3 MediaSessionStub.SessionTask). */
public interface SessionCommandTask {
    Object chainOrCancel(SessionImpl session, SessionControllerInfo controller, int sequence);
}
