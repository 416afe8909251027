package unnamed;

/** Tink's PrimitiveConstructor: makes primitives of primitiveClass from keys of keyClass. */
public final class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructor(Class a, Class b) {
        this.keyClass = a;
        this.primitiveClass = b;
    }
}
