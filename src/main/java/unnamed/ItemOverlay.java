package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** The view that draws the selected item over a list; it caches each item's content by index. */
public final class ItemOverlay extends View {
    /** The content registry the overlay draws from. */
    public static final class Registry {
        public final Map<Object, ItemContent> entries = new HashMap<>();
    }

    /** The overlay's cache. */
    public static final class Cache {
        public final Registry registry = new Registry();
    }

    public final Cache cache = new Cache();
    public boolean dirty;

    public ItemOverlay(Context context) {
        super(context);
    }
}
