package unnamed;

import android.os.Handler;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws styled (ASS/SSA) subtitles: it keeps the fonts it was given and the cues the player reports, and hands them
 * to the overlay views attached to it on the player's application thread.
 */
public final class AssRenderer implements PlayerEventListener {
    public final GlyphCache glyphCache;
    public final LinkedHashMap fonts = new LinkedHashMap();
    public final CopyOnWriteArrayList views = new CopyOnWriteArrayList();
    public Handler handler;
    public List cues = new ArrayList();

    public AssRenderer(GlyphCache glyphCache) {
        this.glyphCache = glyphCache;
    }

    /** Registers a font under its family name; data that holds no font is refused. */
    public final void addFont(String name, byte[] data) {
        if (data == null || data.length < 12) {
            throw new IllegalArgumentException("not a font: " + name);
        }
        fonts.put(name, data);
    }

    @Override
    public final void onCues(List cues) {
        this.cues = new ArrayList(cues);
        Handler target = handler;
        if (target != null) target.post(this::publish); else publish();
    }

    private void publish() {
        for (Object view : views) ((SubtitleOverlayView) view).showCues(cues);
    }
}
