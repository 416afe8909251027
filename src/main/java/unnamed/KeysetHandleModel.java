/*
 * Hands out a keyset handle only through fromKeyset, which rejects a keyset with no keys; the
 * private constructor leaves no other way to build one.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Tink's KeysetHandle: a keyset that holds at least one key. */
public final class KeysetHandleModel {
    public final KeysetModel keyset;

    private KeysetHandleModel(KeysetModel keyset) {
        this.keyset = keyset;
    }

    public static KeysetHandleModel fromKeyset(KeysetModel keyset) throws GeneralSecurityException {
        if (keyset.keys.isEmpty()) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetHandleModel(keyset);
    }
}
