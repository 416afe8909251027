package unnamed;

import java.util.List;

/** Forwards the cues the player reports to the ASS renderer. */
public final class SubtitleCueListener implements PlayerEventListener {
    public final AssRenderer renderer;

    public SubtitleCueListener(AssRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onCueGroupChanged(CueBatch cueGroup) {
        renderer.onCues(cueGroup.cues);
    }
}
