package unnamed;

import java.util.Collection;

/** Guava's ImmutableList.copyOf: an unchangeable copy of the elements in their order, a RegularImmutableList. */
public final class ImmutableItems extends RegularImmutableList {
    private ImmutableItems(Object[] items) {
        super(items, items.length);
    }

    public static ImmutableItems copyOf(Collection elements) {
        return new ImmutableItems(elements.toArray());
    }
}
