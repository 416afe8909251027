/*
 * A key-set view that answers membership and size from the map, and takes order, array copying and
 * iteration from the key list.
 */
package unnamed;

public final class MapKeySet extends ImmutableSet {

    public final transient ImmutableMap map;
    public final transient MapKeyList list;

    public MapKeySet(ImmutableMap map, MapKeyList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asList() {
        return list;
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        return list.copyIntoArray(offset, target);
    }

    @Override
    public boolean contains(Object element) {
        // A key counts as present only when the map returns a non-null value for it.
        return map.get(element) != null;
    }

    @Override
    public boolean isPartialView() {
        // Always reports a partial view, since the set holds no storage of its own.
        return true;
    }

    @Override
    public UnmodifiableListIterator unmodifiableIterator() {
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return map.size();
    }
}
