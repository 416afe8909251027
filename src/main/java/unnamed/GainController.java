package unnamed;

import android.media.audiofx.LoudnessEnhancer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The extra gain on the player's audio: the user's boost plus the item's loudness normalization, applied through a
 * LoudnessEnhancer on the audio session. Effect calls can block, so they run on one background thread.
 */
public final class GainController {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public volatile int boostMillibels;
    public volatile Float normalizationGainDb;
    public volatile int audioSessionId;
    public LoudnessEnhancer enhancer;

    public final void setBoostMillibels(int millibels) {
        if (boostMillibels == millibels) return;
        boostMillibels = millibels;
        EXECUTOR.execute(new GainTask(this, 1));
    }

    /** The boost plus the normalization gain (dB to mB); a negative total is left to the normalization alone. */
    public final int targetGainMillibels() {
        Float normalization = normalizationGainDb;
        int total = boostMillibels + (normalization != null ? Math.round(normalization * 100.0f) : 0);
        return Math.max(0, total);
    }
}
