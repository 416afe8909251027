package unnamed;

/** A small object by kind: 29 is datatransport's uptime clock (UptimeClock); 22 is built but never read. */
public final class ns2 {
    public final int kind;

    public ns2(int kind) {
        this.kind = kind;
    }
}
