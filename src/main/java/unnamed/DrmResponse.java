package unnamed;

/** A key response and, when the load was measured, its load facts. */
public final class DrmResponse {
    public final byte[] data;
    public final LoadInfo loadInfo;

    public DrmResponse(byte[] data, LoadInfo loadInfo) {
        this.data = data;
        this.loadInfo = loadInfo;
    }
}
