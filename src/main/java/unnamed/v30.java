package unnamed;

/** okio's ByteString: q holds the bytes, which nobody changes. */
public final class v30 {
    /**
     * The empty byte string. a.java reads it where okio touches ByteString's companion, which only
     * makes sure the class is loaded.
     */
    public static final v30 t = new v30(new byte[0]);

    public final byte[] q;

    public v30(byte[] q) {
        this.q = q;
    }
}
