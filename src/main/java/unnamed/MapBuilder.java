package unnamed;

import java.util.LinkedHashMap;

/** Kotlin's MapBuilder (buildMap): an insertion-ordered map filled, then frozen by build(), which returns it. */
public final class MapBuilder extends LinkedHashMap<Object, Object> {
    private boolean frozen;

    @Override
    public Object put(Object key, Object value) {
        if (frozen) throw new UnsupportedOperationException();
        return super.put(key, value);
    }

    public final MapBuilder build() {
        frozen = true;
        return this;
    }
}
