package unnamed;

public final class MapKeySet extends l32 {

    public final transient d32 map;
    public final transient y24 list;

    public MapKeySet(d32 map, y24 list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final a32 a() {
        return list;
    }

    @Override
    public int b(int offset, Object[] target) {
        return list.b(offset, target);
    }

    @Override
    public boolean contains(Object element) {
        return map.get(element) != null;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Override
    public da5 i_3() {
        return list.listIterator(0);
    }

    @Override
    public int size() {
        return map.size();
    }
}
