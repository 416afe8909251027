/*
 * Builds the standard Base64 alphabet once, when the class loads, as the bytes of its UTF-8
 * encoding.
 */
package unnamed;

/**
 * Base64 alphabets: standard, and URL-safe.
 */
public abstract class Base64Alphabets {

    /**
     * Index i holds the character for the 6-bit value i: 0 gives 'A', 26 gives 'a', 63 gives '/'.
     */
    public static final byte[] STANDARD;

    static {
        STANDARD = ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        ByteStrings.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
