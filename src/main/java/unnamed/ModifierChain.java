/*
 * Builds a modifier whose element list is a copy of the outer one with the (name, value) pair
 * added last, so the outer modifier's list stays unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Compose's CombinedModifier: a modifier followed by one more element. */
public final class ModifierChain extends UiModifier {
    public ModifierChain(UiModifier outer, String name, Object value) {
        super(append(outer.elements, new KeyValuePair(name, value)));
    }

    private static List<KeyValuePair> append(List<KeyValuePair> elements, KeyValuePair element) {
        List<KeyValuePair> list = new ArrayList<>(elements);
        list.add(element);
        return list;
    }
}
