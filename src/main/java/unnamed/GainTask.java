package unnamed;

import android.media.audiofx.LoudnessEnhancer;

/** Work for the gain controller's thread: kinds 0 and 1 apply the current gain, 2 releases the effect. */
public final class GainTask implements Runnable {
    public final GainController controller;
    public final int kind;

    public GainTask(GainController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GainController c = controller;
        try {
            if (kind == 2) {
                if (c.enhancer != null) c.enhancer.release();
                c.enhancer = null;
                return;
            }
            int gain = c.targetGainMillibels();
            if (c.enhancer == null) {
                // No session yet, or no need for an effect: nothing to apply.
                if (c.audioSessionId <= 0 || gain == 0) return;
                c.enhancer = new LoudnessEnhancer(c.audioSessionId);
            }
            c.enhancer.setTargetGain(gain);
            c.enhancer.setEnabled(gain > 0);
        } catch (RuntimeException effectUnavailable) {
            // Devices without the effect play on without the extra gain.
            c.enhancer = null;
        }
    }
}
