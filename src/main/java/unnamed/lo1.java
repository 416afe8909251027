package unnamed;

import java.security.GeneralSecurityException;

/** Fails a Tink registration: message, then the key it was for. */
public final class lo1 {
    public static void v(Object key, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + key);
    }
}
