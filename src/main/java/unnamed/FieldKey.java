package unnamed;

/**
 * firebase-encoders FieldDescriptor: the name under which an encoder writes a field.
 */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
