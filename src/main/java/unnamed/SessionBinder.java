package unnamed;

/** The binder side of a media session that legacy controllers talk to (media3 MediaSessionLegacyStub). */
public final class SessionBinder {
    public final SessionImpl session;

    public SessionBinder(SessionImpl session) {
        this.session = session;
    }
}
