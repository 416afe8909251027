package unnamed;

/** A Compose map (MutableScatterMap) of the given capacity that ComponentHolder(19) makes and nothing reads. */
public final class xl4 {
    public xl4(int capacity) {
    }
}
