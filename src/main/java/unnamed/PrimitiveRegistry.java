/*
 * Finds a constructor function by the pair of the key's runtime class and the requested primitive
 * class, then applies it to the key; a pair with no registered constructor fails with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Makes primitives from keys, by key class and primitive class (Tink MutablePrimitiveRegistry). */
public final class PrimitiveRegistry {
    public final Map<PrimitiveConstructorIndex, Function<KeyData, Object>> constructors = new HashMap<>();

    public final Object getPrimitive(KeyData key, Class primitiveClass) throws GeneralSecurityException {
        // The lookup uses key.getClass() exactly, so a constructor registered for a superclass of
        // the key's class does not match.
        PrimitiveConstructorIndex index = new PrimitiveConstructorIndex(key.getClass(), primitiveClass);
        Function<KeyData, Object> constructor = constructors.get(index);
        if (constructor == null) {
            throw new GeneralSecurityException("No PrimitiveConstructor for " + index + " available");
        }
        return constructor.apply(key);
    }
}
