package unnamed;

/** Wraps a value in a mutable box. */
public final class ValueBoxes {
    public static Object box(Object value) {
        ValueRef box = new ValueRef();
        box.value = value;
        return box;
    }
}
