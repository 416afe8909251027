package unnamed;

/** media3's copy of MediaSessionCompat; impl is the platform-level implementation. */
public final class LegacySession {
    public final Object impl;

    public LegacySession(Object impl) {
        this.impl = impl;
    }
}
