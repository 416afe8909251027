package unnamed;

/** A small object by kind: 29 is datatransport's uptime clock (UptimeClock); 22 is built but never read. */
public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }
}
