package unnamed;

/** A request for a session: the scheme of its source and its payload. */
public final class DrmRequest {
    public final String scheme;
    public final Object payload;

    public DrmRequest(String scheme, Object payload) {
        this.scheme = scheme;
        this.payload = payload;
    }

    /** No scheme, or "file": the source is on the device (media3 Util.isLocalFileUri). */
    public static boolean isLocalScheme(String scheme) {
        return scheme == null || scheme.isEmpty() || "file".equals(scheme);
    }
}
