package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** AVTransport Stop (kind 0), Pause (1) or Play (2) on the current renderer; answers null. */
public final class DlnaCommandRunnable implements Runnable {
    private static final String[] ACTIONS = {"Stop", "Pause", "Play"};
    private static final String[] STATES = {"stopped", "paused", "playing"};
    public final DlnaController controller;
    public final MethodChannel.Result result;
    public final int kind;

    public DlnaCommandRunnable(DlnaController controller, MethodChannel.Result result, int kind) {
        this.controller = controller;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            controller.transport(ACTIONS[kind], kind == 2 ? "<Speed>1</Speed>" : "");
            controller.setStatus(STATES[kind], null, null);
            controller.mainHandler.post(() -> result.success(null));
        } catch (Exception e) {
            controller.mainHandler.post(new ErrorReply(controller, e, result, 0));
        }
    }
}
