package unnamed;

/** The registry key of a primitive constructor: its key class and primitive class (Tink PrimitiveConstructorIndex). */
public record PrimitiveConstructorIndex(Class keyClass, Class primitiveClass) {
    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
