package org.landetec.androidtv;

/**
 * The app's bridge to the libretro core: pad masks per port, the controller count, the overlay
 * state, and which ports take an analog stick. Masks for ports outside 0..3 are dropped.
 */
public final class LibretroBridge {
    public final LibretroCore core;

    public LibretroBridge(LibretroCore core) {
        this.core = core;
    }

    public final void onPad(int port, int mask) {
        if (port >= 0 && port < 4) core.setPad(port, mask);
    }

    /** notify: whether the core should tell the game now; the core stand-in always takes the count. */
    public final void setControllerCount(int count, boolean navigationOnly, boolean notify) {
        core.setControllerCount(count, navigationOnly);
    }

    public final void resetPadMasks() {
        core.resetPads();
    }

    public final void setOverlayOpen(boolean open) {
        core.setOverlayOpen(open);
    }

    public final int analogStickPorts() {
        return core.analogPorts;
    }
}
