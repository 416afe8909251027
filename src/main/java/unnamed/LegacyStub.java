package unnamed;

/** The session's side facing platform controllers (media3 MediaSessionLegacyStub). */
public final class LegacyStub {
    public final LegacySession legacy;

    public LegacyStub(LegacySession legacy) {
        this.legacy = legacy;
    }
}
