package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;

/** The session's media key dispatch (media3 MediaSessionImpl). */
public final class KeyDispatcher {
    public final InputHandler inputHandler;
    public final ArrayList<KeyInfo> controllers = new ArrayList<>();
    public final ArrayList<KeyEvent> dispatched = new ArrayList<>();

    public KeyDispatcher(InputHandler inputHandler) {
        this.inputHandler = inputHandler;
    }

    /** Whether the key came through a controller connected to this session. */
    public final boolean canHandle(KeyTarget target) {
        return controllers.contains(target.key);
    }

    public final void dispatch(KeyEvent event, boolean doubleTap, boolean fromNotification) {
        dispatched.add(event);
    }
}
