/*
 * Sends the channel result an error whose code comes from the kind and whose message comes from
 * the caught exception.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Answers a failed DLNA request; the kind names what failed: 0 command, 1 seek, 2 volume, 3 play. */
public final class ErrorReply implements Runnable {
    /**
     * The array is indexed by kind, so only 0 to 3 are valid, and any other kind throws
     * ArrayIndexOutOfBoundsException in run.
     */
    private static final String[] CODES = {"DLNA_COMMAND_FAILED", "DLNA_SEEK_FAILED", "DLNA_VOLUME_FAILED", "DLNA_PLAY_FAILED"};
    public final DlnaController controller;
    public final Exception error;
    public final MethodChannel.Result result;
    public final int kind;

    public ErrorReply(DlnaController controller, Exception error, MethodChannel.Result result, int kind) {
        this.controller = controller;
        this.error = error;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No details object is sent, and the message can be null; for example, kind 1 gives
        // DLNA_SEEK_FAILED.
        result.error(CODES[kind], error.getMessage(), null);
    }
}
