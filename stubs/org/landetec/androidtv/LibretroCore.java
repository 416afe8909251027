package org.landetec.androidtv;

import java.util.ArrayList;

/**
 * Stands in for the libretro emulator core behind LibretroBridge's native calls (the app's native
 * library, which is not part of this build): it keeps the pad masks and overlay state it was told, and a
 * line per call in calls.
 */
public final class LibretroCore {
    public final int[] padMasks = new int[4];
    public boolean overlayOpen;
    /** Bit n set: port n has an analog stick. */
    public int analogPorts;
    public final ArrayList<String> calls = new ArrayList<>();

    public synchronized void setPad(int port, int mask) {
        padMasks[port] = mask;
        calls.add("pad " + port + " 0x" + Integer.toHexString(mask));
    }

    public synchronized void setControllerCount(int count, boolean navigationOnly) {
        calls.add("controllers " + count + (navigationOnly ? " navigation" : ""));
    }

    public synchronized void resetPads() {
        java.util.Arrays.fill(padMasks, 0);
        calls.add("reset pads");
    }

    public synchronized void setOverlayOpen(boolean open) {
        overlayOpen = open;
        calls.add("overlay " + (open ? "open" : "closed"));
    }
}
