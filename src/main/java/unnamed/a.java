package unnamed;

/**
 * Base64 alphabets: standard, and URL-safe.
 */
public abstract class a {

    /**
     * Only the standard alphabet is kept. The URL-safe result is not stored.
     */
    public static final byte[] a;

    static {
        v30 companion = v30.t;
        a = rz5.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").q;
        rz5.j("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
