package unnamed;

import java.util.Collection;

/** Guava's ImmutableList.copyOf: an unchangeable copy of the elements in their order. */
public final class ImmutableItems extends a32 {
    private final Object[] items;

    private ImmutableItems(Object[] items) {
        this.items = items;
    }

    public static ImmutableItems copyOf(Collection elements) {
        return new ImmutableItems(elements.toArray());
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }

    @Override
    public final boolean h() {
        return false;
    }
}
