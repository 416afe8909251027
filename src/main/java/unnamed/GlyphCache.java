package unnamed;

/** The most recently drawn subtitle glyph bitmaps, at most maxEntries, the least recently used dropped first. */
public final class GlyphCache extends LruMap {
    public GlyphCache(int maxEntries) {
        super(16, 0.75f, true, maxEntries);
    }
}
