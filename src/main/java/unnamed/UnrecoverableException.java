package unnamed;

import java.io.IOException;

/** A loader failed in an unexpected way (media3 Loader.UnexpectedLoaderException). */
public final class UnrecoverableException extends IOException {
    public UnrecoverableException(Throwable cause) {
        super(cause);
    }
}
