package unnamed;

/** Holds the value last handed on (kind 17: the audio attributes last given to the player), so an equal one is not sent again. */
public final class SupplierHolder {
    public final int kind;
    public Object current;

    public SupplierHolder(int kind, Object current) {
        this.kind = kind;
        this.current = current;
    }
}
