package unnamed;

/** The session's side facing platform controllers (media3 MediaSessionLegacyStub). */
public final class LegacyStub {
    public final SessionImpl session;
    public final LegacySession legacy;

    public LegacyStub(SessionImpl session, LegacySession legacy) {
        this.session = session;
        this.legacy = legacy;
    }
}
