package unnamed;

/** The registry key of a primitive constructor: its key class and primitive class (Tink PrimitiveConstructorIndex). */
public record PrimitiveConstructorIndex(Class a, Class b) {
    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type " + b.getSimpleName();
    }
}
