package unnamed;

import java.util.List;

// Alias holder of CollectionHelpers.toList (Kotlin's Iterable.toList()).
public final class ListHelper {
    public static List toList(Iterable iterable) {
        return CollectionHelpers.toList(iterable);
    }
}
