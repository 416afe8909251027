package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

/** Releases the player view's held start once the display runs the requested mode. */
public final class DisplayModeListener implements DisplayManager.DisplayListener {
    public final AudioRenderer view;

    public DisplayModeListener(AudioRenderer view) {
        this.view = view;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        DisplayManager manager = view.context.getSystemService(DisplayManager.class);
        Display display = manager != null ? manager.getDisplay(displayId) : null;
        Integer requested = view.requestedDisplayModeId;
        if (display != null && requested != null && display.getMode().getModeId() == requested) {
            view.mainHandler.removeCallbacks(view.heldStartTask);
            view.heldStartTask.run();
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
