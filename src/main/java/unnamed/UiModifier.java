package unnamed;

import java.util.Collections;
import java.util.List;

/** Compose's Modifier: the elements that decorate a node, outermost first, each a name and a value. */
public class UiModifier {
    public final List<KeyValuePair> elements;

    public UiModifier(List<KeyValuePair> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }
}
