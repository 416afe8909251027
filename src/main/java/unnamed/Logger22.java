package unnamed;

import java.io.IOException;

/** What an RTSP period hears from its session and its loaders (media3 RtspMediaPeriod.InternalListener). */
public final class Logger22 {
    public final RtspPeriod owner;

    public Logger22(RtspPeriod owner) {
        this.owner = owner;
    }

    /** A failed session request: the period keeps it as its preparation error. */
    public void onError(String message, Exception cause) {
        owner.preparationError = new IOException(message, cause);
    }
}
