package unnamed;

import java.io.IOException;

/** A non-IO failure of a DRM request, as an IOException (media3 UnexpectedDrmSessionException). */
public final class WrappedIoException extends IOException {
    public WrappedIoException(Throwable cause) {
        super(cause);
    }
}
