package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** Answers a volume request with the level, on the thread it is posted to. */
public final class VolumeReply implements Runnable {
    public final MethodChannel.Result result;
    public final double level;

    public VolumeReply(MethodChannel.Result result, double level) {
        this.result = result;
        this.level = level;
    }

    @Override
    public final void run() {
        result.success(level);
    }
}
