package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;

/** Kind 2: searches again and again while discovery is on, and tells Dart of each device the first time it answers. */
public final class DlnaStartRunnable implements Runnable {
    public final DlnaController controller;
    public final int kind;

    public DlnaStartRunnable(DlnaController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HashSet<String> reported = new HashSet<>();
        try {
            while (controller.discovering) {
                for (Map<String, String> device : controller.search(1500)) {
                    if (reported.add(device.get("id"))) {
                        controller.mainHandler.post(new SwitchRunnable(controller, device.get("id"), device, 5));
                    }
                }
            }
        } catch (IOException e) {
            // The loop ends; a later start may search again.
            Log.w("landetec_dlna", "DLNA discovery failed: " + e.getMessage());
            controller.discovering = false;
        }
    }
}
