/*
 * Converts a tick position to an H:MM:SS target, sends it as an AVTransport Seek through the
 * controller, then posts either a null success or an error reply on the controller's main handler.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Locale;

/** Kind 2: AVTransport Seek to a position given in ticks (100 ns), as REL_TIME H:MM:SS; answers null. */
public final class DlnaSeekRunnable implements Runnable {
    public final DlnaController controller;
    public final Long ticks;
    public final MethodChannel.Result result;
    public final int kind;

    public DlnaSeekRunnable(DlnaController controller, Long ticks, MethodChannel.Result result, int kind) {
        this.controller = controller;
        this.ticks = ticks;
        this.result = result;
        this.kind = kind;
    }

    /**
     * Drops any part of a second, and hours are neither padded nor capped, so 37,250,000,000 ticks
     * (3725 s) gives 1:02:05.
     */
    public static String relTime(long ticks) {
        long seconds = ticks / 10_000_000L;
        return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    public final void run() {
        // A null ticks fails unboxing inside this try, so it is answered like any other failed
        // seek.
        try {
            controller.transport("Seek", "<Unit>REL_TIME</Unit><Target>" + relTime(ticks) + "</Target>");
            controller.mainHandler.post(() -> result.success(null));
        } catch (Exception e) {
            // Kind 1 makes ErrorReply answer with DLNA_SEEK_FAILED.
            controller.mainHandler.post(new ErrorReply(controller, e, result, 1));
        }
    }
}
