package unnamed;

import java.util.HashMap;

/** Compose's CompositionLocalMap: the composition locals in scope, by key. */
public final class Slots extends HashMap<LocalKey, Object> {
}
