package unnamed;

/** The key list of an immutable map, which its key set hands out as asList and iterates. */
public final class MapKeyList extends ImmutableList {
    public final Object[] keys;

    public MapKeyList(Object... keys) {
        this.keys = keys;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, keys.length);
        return keys[index];
    }

    @Override
    public int size() {
        return keys.length;
    }

    /** A view over the map's own storage. */
    @Override
    public boolean isPartialView() {
        return true;
    }
}
