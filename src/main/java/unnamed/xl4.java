package unnamed;

/** A Compose map (MutableScatterMap) of the given capacity that ComponentHolder(19) makes and nothing reads. */
public final class xl4 {
    public final int capacity;

    public xl4(int capacity) {
        this.capacity = capacity;
    }
}
