package unnamed;

import android.util.Log;

/** Reports of the secondary subtitle overlay (kind 13): written to the log. */
public final class SubtitleOption implements EventListener {
    public final int kind;

    public SubtitleOption(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(String message) {
        Log.i("SecondarySubtitle", message);
    }
}
