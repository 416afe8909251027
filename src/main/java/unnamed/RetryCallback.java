package unnamed;

/**
 * The player view's callbacks: kind 0 is the view's tag in the player log, kind 1 lifts the primary
 * subtitles by the space the secondary subtitles take.
 */
public final class RetryCallback implements OffsetListener {
    public final AudioRenderer view;
    public final int kind;

    public RetryCallback(AudioRenderer view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onOffsetChanged(Float offset) {
        view.subtitleView.setTranslationY(offset == null ? 0.0f : -offset);
    }

    @Override
    public final String toString() {
        return "player view " + view.viewId + " (" + view.channelName + ")";
    }
}
