package unnamed;

/** A Compose map (MutableScatterMap) of the given capacity that ComponentHolder(19) makes and nothing reads. */
public final class MutableScatterMap {
    public MutableScatterMap(int capacity) {
    }
}
