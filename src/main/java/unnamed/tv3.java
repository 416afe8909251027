package unnamed;

/** Tink's PrimitiveConstructor: makes primitives of class b from keys of class a. */
public final class tv3 {
    public final Class a;
    public final Class b;

    public tv3(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
