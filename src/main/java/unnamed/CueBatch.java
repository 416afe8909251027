package unnamed;

import java.util.List;

/** The cues shown at one time (media3 CueGroup). */
public final class CueBatch {
    public final List cues;
    public final long presentationTimeUs;

    public CueBatch(List cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
