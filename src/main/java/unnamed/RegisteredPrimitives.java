package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Tink's primitive registry: constructors by (key class, primitive class), wrappers by primitive class. */
public final class RegisteredPrimitives {
    public final Map constructors = new HashMap();
    public final Map wrappers = new HashMap();
}
