package unnamed;

import android.os.Bundle;

/** The result of a session command (media3 SessionResult); -100 means the session is gone. */
public final class SessionResult {
    public final int resultCode;
    public final Bundle extras;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
        this.extras = Bundle.EMPTY;
    }
}
