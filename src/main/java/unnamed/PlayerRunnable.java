package unnamed;

/**
 * Timed work of the player view: kind 3 re-places the secondary subtitles once seeking settled, kind 4 resumes
 * playback an interruption stopped after the user resumed it, kind 9 is the position tick (the state once a second).
 */
public final class PlayerRunnable implements Runnable {
    public final AudioRenderer view;
    public final int kind;

    public PlayerRunnable(AudioRenderer view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioRenderer v = view;
        switch (kind) {
            case 3:
                v.seekResyncTask = null;
                if (!v.disposed && !v.released) {
                    v.secondarySubtitleOverlay.scheduleUpdate(v.player.getCurrentPosition());
                }
                return;
            case 4:
                v.autoResumeTask = null;
                if (!v.disposed && !v.released && !v.player.getPlayWhenReady()) {
                    v.player.setPlayWhenReady(true);
                }
                return;
            default:
                if (v.positionUpdateRunnable != this || v.disposed) {
                    return;
                }
                if (!v.released && v.player.isPlaying()) {
                    v.sendPlayerState();
                }
                v.mainHandler.postDelayed(this, 1000L);
                return;
        }
    }
}
