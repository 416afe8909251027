package unnamed;

import android.os.Bundle;

/** A session command (media3 SessionCommand): a predefined code, or code 0 with a custom action. */
public final class Command {
    public final int code;
    public final String action;
    public final Bundle extras;

    public Command(Bundle extras, String action) {
        this.code = 0;
        this.action = action;
        this.extras = extras;
    }
}
