package unnamed;

/** Tink's PrimitiveConstructor: makes primitives of class b from keys of class a. */
public final class PrimitiveConstructor {
    public final Class keyClass;
    public final Class primitiveClass;

    public PrimitiveConstructor(Class a, Class b) {
        this.keyClass = a;
        this.primitiveClass = b;
    }
}
