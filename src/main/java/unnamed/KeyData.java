package unnamed;

/** A key of a keyset (Tink Key); its class picks the primitive constructor. */
public class KeyData {
}
