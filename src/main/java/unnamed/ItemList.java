package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** An ordered list of items handed to an update (a period queue, or track items). */
public final class ItemList extends ArrayList<Object> {
    public ItemList(Collection<?> items) {
        super(items);
    }
}
