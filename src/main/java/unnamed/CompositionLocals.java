package unnamed;

/** Compose's currentValueOf: reads a composition local where a node sits. */
public final class CompositionLocals {
    public static Object currentValueOf(LocalScope scope, LocalKey key) {
        if (!scope.locals.containsKey(key)) {
            throw new IllegalStateException("CompositionLocal " + key.name + " not present");
        }
        return scope.locals.get(key);
    }
}
