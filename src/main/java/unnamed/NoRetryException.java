package unnamed;

import java.io.IOException;

/** Cleartext traffic is not permitted; retrying cannot help (media3 CleartextNotPermittedException). */
public final class NoRetryException extends IOException {
    public NoRetryException(String message) {
        super(message);
    }
}
