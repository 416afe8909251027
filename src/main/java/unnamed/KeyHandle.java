package unnamed;

/** One entry of a keyset handle (Tink KeysetHandle.Entry). */
public final class KeyHandle {
    public final KeyData key;

    public KeyHandle(KeyData key) {
        this.key = key;
    }

    public final KeyData getKey() {
        return key;
    }
}
