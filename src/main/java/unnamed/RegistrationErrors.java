package unnamed;

import java.security.GeneralSecurityException;

/** Fails a Tink registration: message, then the key it was for. */
public final class RegistrationErrors {
    public static void fail(Object key, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + key);
    }
}
