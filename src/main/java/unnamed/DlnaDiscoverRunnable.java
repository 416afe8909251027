package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Kind 0: one search; answers the devices found as {id, title, subtitle}. */
public final class DlnaDiscoverRunnable implements Runnable {
    public final DlnaController controller;
    public final MethodChannel.Result result;
    public final int kind;

    public DlnaDiscoverRunnable(DlnaController controller, MethodChannel.Result result, int kind) {
        this.controller = controller;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            List<Map<String, String>> targets = new ArrayList<>();
            for (Map<String, String> device : controller.search(2000)) {
                Map<String, String> target = new LinkedHashMap<>();
                target.put("id", device.get("id"));
                target.put("title", device.get("title"));
                target.put("subtitle", device.get("subtitle"));
                targets.add(target);
            }
            controller.mainHandler.post(() -> result.success(targets));
        } catch (Exception e) {
            controller.mainHandler.post(() -> result.error("DLNA_DISCOVERY_FAILED", e.getMessage(), null));
        }
    }
}
