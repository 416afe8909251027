package unnamed;

import android.view.Window;

/** appcompat's ToolbarActionBar: the window callback that its menu items go to. */
public final class ToolbarActionBar {
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
