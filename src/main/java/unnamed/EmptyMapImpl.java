/*
 * Offers one shared map with no entries; AbstractMap builds size, get and containsKey on the empty
 * entry set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// Kotlin's shared empty read-only map.
public final class EmptyMapImpl extends AbstractMap {
    public static final EmptyMapImpl INSTANCE = new EmptyMapImpl();

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
