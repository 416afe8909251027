package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/** The legacy session stub's handler for media keys (media3 MediaSessionLegacyStub). */
public final class InputHandler {
    public final Handler handler;
    public final ArrayList<KeyInfo> handledKeys = new ArrayList<>();

    public InputHandler(Handler handler) {
        this.handler = handler;
    }

    /** Runs the callback for the sender on the handler's thread; what is the command code. */
    public final void post(int what, KeyCallback callback, KeyInfo sender, boolean playPause) {
        handler.post(() -> callback.handle(sender));
    }
}
