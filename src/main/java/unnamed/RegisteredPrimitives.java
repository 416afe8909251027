package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Tink's primitive registry: constructors by (key class, primitive class) in a, wrappers by primitive class in b. */
public final class RegisteredPrimitives {
    public final Map constructors = new HashMap();
    public final Map wrappers = new HashMap();
}
