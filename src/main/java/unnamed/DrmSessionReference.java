/*
 * Pairs a DrmSession2, passed through IntMathKt.checkNotNull when constructed, with a plain int
 * track index.
 */
package unnamed;

public final class DrmSessionReference {
    public final DrmSession2 drmSession;
    public final int trackIndex;

    public DrmSessionReference(DrmSession2 drmSession, int trackIndex) {
        IntMathKt.checkNotNull(drmSession);
        this.drmSession = drmSession;
        this.trackIndex = trackIndex;
    }
}
