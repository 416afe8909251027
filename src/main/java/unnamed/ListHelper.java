package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Kotlin's Iterable.toList(): a new list of the elements in their order.
public final class ListHelper {
    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        for (Object element : iterable) list.add(element);
        return list.size() == 1 ? Collections.singletonList(list.get(0)) : list;
    }
}
