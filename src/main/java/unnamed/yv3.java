package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Tink's primitive registry: constructors by (key class, primitive class) in a, wrappers by primitive class in b. */
public final class yv3 {
    public final Map a = new HashMap();
    public final Map b = new HashMap();
}
