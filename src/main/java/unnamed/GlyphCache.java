package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The most recently drawn subtitle glyph bitmaps, at most maxEntries, the least recently used dropped first. */
public final class GlyphCache extends LinkedHashMap {
    public final int maxEntries;

    public GlyphCache(int maxEntries) {
        super(16, 0.75f, true);
        this.maxEntries = maxEntries;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxEntries;
    }
}
