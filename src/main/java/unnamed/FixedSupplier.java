package unnamed;

/** A supplier that always gives the value it was built with (Guava Suppliers.ofInstance); kind tells which builder slot it fills. */
public final class FixedSupplier {
    public final int kind;
    public final Object value;

    public FixedSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object get() {
        return value;
    }
}
