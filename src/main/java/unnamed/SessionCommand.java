package unnamed;

import android.os.Bundle;

/** A custom command a controller sends to the session (media3 SessionCommand). */
public final class SessionCommand {
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String customAction, Bundle customExtras) {
        this.customAction = customAction;
        this.customExtras = customExtras;
    }
}
